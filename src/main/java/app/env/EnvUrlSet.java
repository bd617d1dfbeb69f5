/*
 * Value pair of a caption and a base URL, both required to be non-null, with equality, hashing and
 * text built from both fields.
 */
package app.env;

import app.util.HashCodeHelper;

import app.ui.components.Checks;

public final class EnvUrlSet {
    public final String caption;
    public final String baseUrl;

    public EnvUrlSet(String caption, String baseUrl) {
        Checks.checkNotNullParameter(caption, "caption");
        Checks.checkNotNullParameter(baseUrl, "baseUrl");
        this.caption = caption;
        this.baseUrl = baseUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnvUrlSet)) {
            return false;
        }
        EnvUrlSet other = (EnvUrlSet) obj;
        String caption2 = other.caption;
        if (!Checks.areEqual(this.caption, caption2)) {
            return false;
        }
        if (!Checks.areEqual((Object) this.baseUrl, (Object) other.baseUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The caption is weighted by 31: caption "a" (97) and baseUrl "b" (98) give 98 + 97 * 31 =
        // 3105.
        return this.baseUrl.hashCode() + (this.caption.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EnvUrlSet(caption=");
        sb.append(this.caption);
        sb.append(", baseUrl=");
        // The builder, baseUrl and closing parenthesis go to HashCodeHelper.finish, and its result
        // is returned.
        return HashCodeHelper.finish(sb, this.baseUrl, ")");
    }
}
