/*
 * Holds one immutable set of theme colors: twenty-six long color values plus two lists,
 * primaryDark and navyGradient. The constructor sets every field once, and callers read them
 * through public final fields or the four getters. Equality, hashing and the text form each cover
 * all twenty-eight fields, so two instances built from equal arguments compare equal and hash
 * alike. The long colors are compared and printed through ColorUtil, while the lists go through
 * Checks.areEqual, their own hashCode and their own toString.
 */
package app.theme2;

import app.ui.components.Checks;

import graphics.ColorUtil;

import app.util.HashCodeHelper;

import java.util.List;


public final class HippoColors {

    public final long primary;
    public final long primaryVariant;
    public final long primaryVariant2;
    /**
     * Unlike its neighbours this is a list, not a single color, so equals compares it with
     * Checks.areEqual and hashCode folds it in with combineList instead of combineHash.
     */
    public final List primaryDark;
    public final long onPrimary;
    public final long primaryLight;
    public final long primaryLightVariant;
    public final long primaryLightVariant2;
    public final long onPrimaryLight;
    public final long onPrimaryLightVariant;
    public final long onPrimaryLightVariant2;
    public final long secondary;
    public final long secondaryDark;
    public final long onSecondary;
    public final long surfaceBright;
    public final long surface;
    public final long surfaceDim;
    public final long surfaceDimVariant;
    public final long onSurface;
    public final long onSurfaceVariant;
    public final long inverseSurface;
    public final long onInverseSurface;
    public final long outline;
    public final long outlineVariant;
    public final long errorSurface;
    public final long error;
    public final long hint;
    /**
     * Second list field and the last one in equals and toString; hashCode calls its hashCode
     * directly, so hashing requires this list to be non-null.
     */
    public final List navyGradient;

    /**
     * Stores every argument as given, in declaration order; the two lists are kept as the same
     * references the caller passed, not copied.
     */
    public HippoColors(long primary, long primaryVariant, long primaryVariant2, List primaryDark, long onPrimary, long primaryLight, long primaryLightVariant, long primaryLightVariant2, long onPrimaryLight, long onPrimaryLightVariant, long onPrimaryLightVariant2, long secondary, long secondaryDark, long onSecondary, long surfaceBright, long surface, long surfaceDim, long surfaceDimVariant, long onSurface, long onSurfaceVariant, long inverseSurface, long onInverseSurface, long outline, long outlineVariant, long errorSurface, long error, long hint, List navyGradient) {
        this.primary = primary;
        this.primaryVariant = primaryVariant;
        this.primaryVariant2 = primaryVariant2;
        this.primaryDark = primaryDark;
        this.onPrimary = onPrimary;
        this.primaryLight = primaryLight;
        this.primaryLightVariant = primaryLightVariant;
        this.primaryLightVariant2 = primaryLightVariant2;
        this.onPrimaryLight = onPrimaryLight;
        this.onPrimaryLightVariant = onPrimaryLightVariant;
        this.onPrimaryLightVariant2 = onPrimaryLightVariant2;
        this.secondary = secondary;
        this.secondaryDark = secondaryDark;
        this.onSecondary = onSecondary;
        this.surfaceBright = surfaceBright;
        this.surface = surface;
        this.surfaceDim = surfaceDim;
        this.surfaceDimVariant = surfaceDimVariant;
        this.onSurface = onSurface;
        this.onSurfaceVariant = onSurfaceVariant;
        this.inverseSurface = inverseSurface;
        this.onInverseSurface = onInverseSurface;
        this.outline = outline;
        this.outlineVariant = outlineVariant;
        this.errorSurface = errorSurface;
        this.error = error;
        this.hint = hint;
        this.navyGradient = navyGradient;
    }

    /**
     * Only four fields have getters; every other color is read through its public final field.
     */
    public final long getOnPrimaryLight() {
        return this.onPrimaryLight;
    }

    public final long getOnSurface() {
        return this.onSurface;
    }

    public final long getPrimary() {
        return this.primary;
    }

    public final long getPrimaryLight() {
        return this.primaryLight;
    }

    /**
     * Returns true for the same reference and false for null or any object that is not a
     * HippoColors, because instanceof is false for both.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HippoColors)) {
            return false;
        }
        HippoColors hippoColors = (HippoColors) obj;
        // All twenty-eight fields must match, longs through ColorUtil.sameColor and lists through
        // Checks.areEqual; the chained || stops at the first mismatch, so the field order changes
        // only how soon a difference is found.
        if (!ColorUtil.sameColor(this.primary, hippoColors.primary) || !ColorUtil.sameColor(this.primaryVariant, hippoColors.primaryVariant) || !ColorUtil.sameColor(this.primaryVariant2, hippoColors.primaryVariant2) || !Checks.areEqual(this.primaryDark, hippoColors.primaryDark) || !ColorUtil.sameColor(this.onPrimary, hippoColors.onPrimary) || !ColorUtil.sameColor(this.primaryLight, hippoColors.primaryLight) || !ColorUtil.sameColor(this.primaryLightVariant, hippoColors.primaryLightVariant) || !ColorUtil.sameColor(this.primaryLightVariant2, hippoColors.primaryLightVariant2) || !ColorUtil.sameColor(this.onPrimaryLight, hippoColors.onPrimaryLight) || !ColorUtil.sameColor(this.onPrimaryLightVariant, hippoColors.onPrimaryLightVariant) || !ColorUtil.sameColor(this.onPrimaryLightVariant2, hippoColors.onPrimaryLightVariant2) || !ColorUtil.sameColor(this.secondary, hippoColors.secondary) || !ColorUtil.sameColor(this.secondaryDark, hippoColors.secondaryDark) || !ColorUtil.sameColor(this.onSecondary, hippoColors.onSecondary) || !ColorUtil.sameColor(this.surfaceBright, hippoColors.surfaceBright) || !ColorUtil.sameColor(this.surface, hippoColors.surface) || !ColorUtil.sameColor(this.surfaceDim, hippoColors.surfaceDim) || !ColorUtil.sameColor(this.surfaceDimVariant, hippoColors.surfaceDimVariant) || !ColorUtil.sameColor(this.onSurface, hippoColors.onSurface) || !ColorUtil.sameColor(this.onSurfaceVariant, hippoColors.onSurfaceVariant) || !ColorUtil.sameColor(this.inverseSurface, hippoColors.inverseSurface) || !ColorUtil.sameColor(this.onInverseSurface, hippoColors.onInverseSurface) || !ColorUtil.sameColor(this.outline, hippoColors.outline) || !ColorUtil.sameColor(this.outlineVariant, hippoColors.outlineVariant) || !ColorUtil.sameColor(this.errorSurface, hippoColors.errorSurface) || !ColorUtil.sameColor(this.error, hippoColors.error) || !ColorUtil.sameColor(this.hint, hippoColors.hint) || !Checks.areEqual(this.navyGradient, hippoColors.navyGradient)) {
            return false;
        }
        return true;
    }

    /**
     * Seeds the value with Long.hashCode(primary) times 31, then passes the running value as the
     * second argument of nested helper calls, innermost first, so the fields enter in declaration
     * order from primaryVariant through hint with 31 as the multiplier each time.
     */
    @Override
    public final int hashCode() {
        int stability = ColorUtil.stability;
        int result = HashCodeHelper.combineHash(this.hint, HashCodeHelper.combineHash(this.error, HashCodeHelper.combineHash(this.errorSurface, HashCodeHelper.combineHash(this.outlineVariant, HashCodeHelper.combineHash(this.outline, HashCodeHelper.combineHash(this.onInverseSurface, HashCodeHelper.combineHash(this.inverseSurface, HashCodeHelper.combineHash(this.onSurfaceVariant, HashCodeHelper.combineHash(this.onSurface, HashCodeHelper.combineHash(this.surfaceDimVariant, HashCodeHelper.combineHash(this.surfaceDim, HashCodeHelper.combineHash(this.surface, HashCodeHelper.combineHash(this.surfaceBright, HashCodeHelper.combineHash(this.onSecondary, HashCodeHelper.combineHash(this.secondaryDark, HashCodeHelper.combineHash(this.secondary, HashCodeHelper.combineHash(this.onPrimaryLightVariant2, HashCodeHelper.combineHash(this.onPrimaryLightVariant, HashCodeHelper.combineHash(this.onPrimaryLight, HashCodeHelper.combineHash(this.primaryLightVariant2, HashCodeHelper.combineHash(this.primaryLightVariant, HashCodeHelper.combineHash(this.primaryLight, HashCodeHelper.combineHash(this.onPrimary, HashCodeHelper.combineList(this.primaryDark, HashCodeHelper.combineHash(this.primaryVariant2, HashCodeHelper.combineHash(this.primaryVariant, Long.hashCode(this.primary) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
        // navyGradient is added last by plain addition rather than through the helper, so it is
        // the only field not scaled by a later step.
        return this.navyGradient.hashCode() + result;
    }

    /**
     * Builds "HippoColors(name=value, ...)" with every field in declaration order and a closing
     * parenthesis.
     */
    @Override
    public final String toString() {
        // The twenty-six long colors are turned into text by ColorUtil.format up front, into
        // locals named after the fields; the two lists are appended later with their own toString.
        String primary = ColorUtil.format(this.primary);
        String primaryVariant = ColorUtil.format(this.primaryVariant);
        String primaryVariant2 = ColorUtil.format(this.primaryVariant2);
        String onPrimary = ColorUtil.format(this.onPrimary);
        String primaryLight = ColorUtil.format(this.primaryLight);
        String primaryLightVariant = ColorUtil.format(this.primaryLightVariant);
        String primaryLightVariant2 = ColorUtil.format(this.primaryLightVariant2);
        String onPrimaryLight = ColorUtil.format(this.onPrimaryLight);
        String onPrimaryLightVariant = ColorUtil.format(this.onPrimaryLightVariant);
        String onPrimaryLightVariant2 = ColorUtil.format(this.onPrimaryLightVariant2);
        String secondary = ColorUtil.format(this.secondary);
        String secondaryDark = ColorUtil.format(this.secondaryDark);
        String onSecondary = ColorUtil.format(this.onSecondary);
        String surfaceBright = ColorUtil.format(this.surfaceBright);
        String surface = ColorUtil.format(this.surface);
        String surfaceDim = ColorUtil.format(this.surfaceDim);
        String surfaceDimVariant = ColorUtil.format(this.surfaceDimVariant);
        String onSurface = ColorUtil.format(this.onSurface);
        String onSurfaceVariant = ColorUtil.format(this.onSurfaceVariant);
        String inverseSurface = ColorUtil.format(this.inverseSurface);
        String onInverseSurface = ColorUtil.format(this.onInverseSurface);
        String outline = ColorUtil.format(this.outline);
        String outlineVariant = ColorUtil.format(this.outlineVariant);
        String errorSurface = ColorUtil.format(this.errorSurface);
        String error = ColorUtil.format(this.error);
        String hint = ColorUtil.format(this.hint);
        StringBuilder sb = new StringBuilder("HippoColors(primary=");
        sb.append(primary);
        sb.append(", primaryVariant=");
        sb.append(primaryVariant);
        sb.append(", primaryVariant2=");
        sb.append(primaryVariant2);
        sb.append(", primaryDark=");
        sb.append(this.primaryDark);
        sb.append(", onPrimary=");
        sb.append(onPrimary);
        sb.append(", primaryLight=");
        // From here each appendFields call takes a value, a label, a value and the next label, so
        // every call ends on the label whose value opens the following call and the chain stays
        // aligned field for field.
        HashCodeHelper.appendFields(sb, primaryLight, ", primaryLightVariant=", primaryLightVariant, ", primaryLightVariant2=");
        HashCodeHelper.appendFields(sb, primaryLightVariant2, ", onPrimaryLight=", onPrimaryLight, ", onPrimaryLightVariant=");
        HashCodeHelper.appendFields(sb, onPrimaryLightVariant, ", onPrimaryLightVariant2=", onPrimaryLightVariant2, ", secondary=");
        HashCodeHelper.appendFields(sb, secondary, ", secondaryDark=", secondaryDark, ", onSecondary=");
        HashCodeHelper.appendFields(sb, onSecondary, ", surfaceBright=", surfaceBright, ", surface=");
        HashCodeHelper.appendFields(sb, surface, ", surfaceDim=", surfaceDim, ", surfaceDimVariant=");
        HashCodeHelper.appendFields(sb, surfaceDimVariant, ", onSurface=", onSurface, ", onSurfaceVariant=");
        HashCodeHelper.appendFields(sb, onSurfaceVariant, ", inverseSurface=", inverseSurface, ", onInverseSurface=");
        HashCodeHelper.appendFields(sb, onInverseSurface, ", outline=", outline, ", outlineVariant=");
        HashCodeHelper.appendFields(sb, outlineVariant, ", errorSurface=", errorSurface, ", error=");
        // This last helper call ends with the navyGradient label, whose list is appended directly
        // below, followed by the closing parenthesis.
        HashCodeHelper.appendFields(sb, error, ", hint=", hint, ", navyGradient=");
        sb.append(this.navyGradient);
        sb.append(")");
        return sb.toString();
    }
}
