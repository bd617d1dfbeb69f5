/*
 * Immutable message made of optional text and a required MessageType. equals compares the text
 * null-safely and the type by identity. hashCode is the type's hash plus 31 times the text's hash,
 * with null text counting as 0.
 */
package app.message;

import kotlin.jvm.internal.Intrinsics;

public final class Message {
    public final String text;
    public final MessageType type;

    public Message(String str, MessageType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.text = str;
        this.type = type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Message) {
            Message message = (Message) obj;
            return Intrinsics.areEqual(this.text, message.text) && this.type == message.type;
        }
        return false;
    }

    public final int hashCode() {
        return this.type.hashCode() + ((this.text == null ? 0 : this.text.hashCode()) * 31);
    }

    public final String toString() {
        return "Message(text=" + this.text + ", type=" + this.type + ")";
    }
}
