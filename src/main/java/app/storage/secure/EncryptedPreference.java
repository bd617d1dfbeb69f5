/*
 * Stores one value in a preference slot through a codec: getValue decodes the saved string or
 * returns null when none exists, and setValue encodes non-null values, applying each edit
 * asynchronously.
 */
package app.storage.secure;

public final class EncryptedPreference {

    public final PreferenceSlot slot;

    public final ValueCodec codec;


    public EncryptedPreference(PreferenceSlot slot, ValueCodec codec) {

        this.slot = slot;
        this.codec = codec;

    }

    public Object getValue() {

        String raw = this.slot.prefs.getString(this.slot.key, (String) null);
        Object decoded = raw == null ? null : this.codec.decode(raw);
        return decoded;

    }

    public void setValue(Object value) {

        if (value != null) {
            String encoded = this.codec.encode(value);
            this.slot.prefs.edit().putString(this.slot.key, encoded).apply();
        } else {
            // A null string removes the key, so the next getValue returns null.
            this.slot.prefs.edit().putString(this.slot.key, (String) null).apply();
        }

    }


}
