/*
 * Inclusive long range with step 1. A range is empty when first > last, and all empty ranges are
 * equal and hash to -1. For other ranges the hash mixes the high and low 32 bits of each bound, so
 * 1..2 gives 31 * 1 + 2 = 33.
 */
package app.range;

public final class LongRange extends LongProgression {
    static {
        new LongRange(1L, 0L);
    }

    public LongRange(long first, long last) {
        super(first, last);
    }

    /**
     * Builds the one-element range 0..0.
     */
    protected LongRange() {
        super(0L, 0L);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof LongRange) {
            if ((this.first > this.last) && ((LongRange) obj).first > ((LongRange) obj).last) {
                return true;
            }
            LongRange longRange = (LongRange) obj;
            if (this.first == longRange.first && this.last == longRange.last) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        long first = this.first;
        long last = this.last;
        if (first <= last) {
            return (int) (31 * (first ^ (first >>> 32)) + ((last >>> 32) ^ last));
        }
        return -1;
    }

    public final String toString() {
        return this.first + ".." + this.last;
    }
}
