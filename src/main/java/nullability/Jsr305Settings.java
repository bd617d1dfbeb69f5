/*
 * Immutable value holding a global level, a migration level and a map of user-defined levels.
 * equals, hashCode and toString are all built over those three fields. The constructor also
 * precomputes allIgnored, so callers can test the all-ignore case without comparing the levels
 * themselves.
 */
package nullability;

import kotlin.jvm.internal.Intrinsics;
import app.reflect.e0_2;

import ie.n_2;

import java.util.Map;

import je.x_2;

import nullability.j0_2;

public final class Jsr305Settings {
    public final boolean allIgnored;
    public final j0_2 globalLevel;
    public final j0_2 migrationLevel;
    public final Map userDefinedLevels;

    public Jsr305Settings(j0_2 globalLevel, j0_2 migrationLevel) {
        Map emptyMap = x_2.a;
        this.globalLevel = globalLevel;
        this.migrationLevel = migrationLevel;
        this.userDefinedLevels = emptyMap;
        new n_2(new e0_2(this, 9));
        j0_2 ignore = j0_2.IGNORE;
        // True only when both levels are IGNORE; a null migrationLevel makes it false.
        this.allIgnored = globalLevel == ignore && migrationLevel == ignore;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Jsr305Settings)) {
            return false;
        }
        Jsr305Settings other = (Jsr305Settings) obj;
        // Levels are compared by reference; the maps go through Intrinsics.areEqual, which treats
        // two nulls as equal.
        if (this.globalLevel != other.globalLevel || this.migrationLevel != other.migrationLevel || !Intrinsics.areEqual(this.userDefinedLevels, other.userDefinedLevels)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.globalLevel.hashCode() + 0) * 31;
        j0_2 migrationLevel = this.migrationLevel;
        // The result is (g*31 + m)*31 + u, where g, m and u are the three field hashes and a null
        // migrationLevel counts as 0.
        return this.userDefinedLevels.hashCode() + ((hashCode + (migrationLevel == null ? 0 : migrationLevel.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "Jsr305Settings(globalLevel=" + this.globalLevel + ", migrationLevel=" + this.migrationLevel + ", userDefinedLevelForSpecificAnnotation=" + this.userDefinedLevels + ")";
    }
}
