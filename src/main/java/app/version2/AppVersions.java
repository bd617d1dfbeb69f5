/*
 * Value holder for the maximum and minimum app versions and a store link. Equality, hashing and
 * text all cover the three fields.
 */
package app.version2;

import app.ui.components.Checks;
import app.util.HashCodeHelper;

public final class AppVersions {
    public final String maxVersion;
    public final String minVersion;
    public final String storeLink;

    /**
     * Any of the three arguments may be null when the object is built, since nothing here checks
     * them.
     */
    public AppVersions(String maxVersion, String minVersion, String storeLink) {
        this.maxVersion = maxVersion;
        this.minVersion = minVersion;
        this.storeLink = storeLink;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppVersions)) {
            return false;
        }
        AppVersions appVersions = (AppVersions) obj;
        return Checks.areEqual(this.maxVersion, appVersions.maxVersion) && Checks.areEqual(this.minVersion, appVersions.minVersion) && Checks.areEqual(this.storeLink, appVersions.storeLink);
    }

    public final int hashCode() {
        // This calls hashCode directly on storeLink and maxVersion, so both must be non-null when
        // the object is hashed; minVersion goes to combineHash with the running value and the
        // multiplier 31.
        return this.storeLink.hashCode() + HashCodeHelper.combineHash(this.minVersion, this.maxVersion.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AppVersions(maxVersion=");
        sb.append(this.maxVersion);
        sb.append(", minVersion=");
        sb.append(this.minVersion);
        sb.append(", storeLink=");
        return HashCodeHelper.finish(sb, this.storeLink, ")");
    }
}
