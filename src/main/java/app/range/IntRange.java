/*
 * Inclusive int range with step 1, built on IntProgression. A range is empty when first > last, as
 * in EMPTY (1..0). All empty ranges are equal and hash to -1; other ranges hash as 31 * first +
 * last, so 2..5 gives 67.
 */
package app.range;

public final class IntRange extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int first, int last) {
        super(first, last, 1);
    }

    public final boolean contains(int i) {
        return this.first <= i && i <= this.last;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            if ((isEmpty() && ((IntRange) obj).isEmpty()) || (this.first == ((IntRange) obj).first && this.last == ((IntRange) obj).last)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    public final String toString() {
        return this.first + ".." + this.last;
    }
}
