/*
 * Value pairing a phone number with an API token, both of which must be non-null at construction.
 * Two sessions are equal only when both strings match, and hashCode mixes them as phone hash * 31
 * + token hash so it agrees with equals.
 */
package session;

import kotlin.jvm.internal.Intrinsics;

public final class Session {
    public final String phone;
    public final String apiToken;

    public Session(String phone, String apiToken) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(apiToken, "apiToken");
        this.phone = phone;
        this.apiToken = apiToken;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Session)) {
            return false;
        }
        Session session = (Session) other;
        String str = session.phone;
        String str2 = this.phone;
        if (!Intrinsics.areEqual(str2, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apiToken, session.apiToken)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        int hashCode = phone.hashCode();
        return this.apiToken.hashCode() + (hashCode * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Session(phone=");
        String str = phone;
        String str1 = this.apiToken;
        sb.append(str);
        sb.append(", apiToken=");
        // The builder already holds the phone text; it is passed with the token and the closing
        // bracket to a1.f_2.p, whose result is returned.
        return a1.f_2.p(sb, str1, ")");
    }
}
