/*
 * Closed float interval from start to endInclusive that counts as empty when start <= endInclusive
 * fails. Every empty range equals every other empty range and hashes to -1, whatever its bounds,
 * so equals and hashCode agree. The getters box the bounds, and lessThanOrEquals compares two
 * boxed floats.
 */
package app.range;

public final class FloatRange {
    public final float endInclusive;
    public final float start;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public static boolean lessThanOrEquals(Float a, Float b) {
        return a.floatValue() <= b.floatValue();
    }

    public final Float getEndInclusive() {
        return Float.valueOf(this.endInclusive);
    }

    public final Float getStart() {
        return Float.valueOf(this.start);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof FloatRange) {
            // Two empty ranges are equal regardless of bounds
            if (!(this.start <= this.endInclusive) && ((obj instanceof FloatRange) && !(((FloatRange) obj).start <= ((FloatRange) obj).endInclusive))) {
                return true;
            }
            FloatRange floatRange = (FloatRange) obj;
            if (this.start == floatRange.start && this.endInclusive == floatRange.endInclusive) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        float start = this.start;
        float endInclusive = this.endInclusive;
        if (start <= endInclusive) {
            // A non-empty range hashes as 31 * Float.hashCode(start) + Float.hashCode(end).
            return Float.hashCode(endInclusive) + (Float.hashCode(start) * 31);
        }
        return -1;
    }

    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
