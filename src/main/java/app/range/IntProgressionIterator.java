/*
 * Iterates an int progression from first toward last by step, giving primitive or boxed values.
 * The constructor decides emptiness once. nextInt then adds step until the current value equals
 * last, where it clears hasNext; any later call throws NoSuchElementException. remove always
 * throws, because the sequence is read-only.
 */
package app.range;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class IntProgressionIterator implements Iterator, KMappedMarker {
    public final int end;
    public boolean hasNext;
    public int next;
    public final int step;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean notEmpty = true;
        // The progression is empty when step is positive and first > last, or when step <= 0 and
        // first < last. For example, (1, 0, 1) is empty, next starts at 0 and the first nextInt
        // throws.
        if (step <= 0 ? first < last : first > last) {
            notEmpty = false;
        }
        this.hasNext = notEmpty;
        this.next = !notEmpty ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final Object next() {
        return nextBoxed();
    }

    @Override
    public final void remove() {
        throwUnsupported();
        throw null;
    }

    public final Object nextBoxed() {
        return Integer.valueOf(nextInt());
    }

    public final int nextInt() {
        int current = this.next;
        // For (1, 3, 1), successive calls return 1, 2 and then 3; 3 matches end and turns hasNext
        // off.
        if (current == this.end) {
            if (this.hasNext) {
                this.hasNext = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + current;
        }
        return current;
    }

    public final void throwUnsupported() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
