/*
 * Long progression with step fixed at 1 that creates a new LongProgressionIterator over first,
 * last and step on each iterator() call.
 */
package app.range;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class LongProgression implements Iterable, KMappedMarker {
    public final long first;
    public final long last;
    public final long step;

    public LongProgression(long first, long last) {
        this.first = first;
        // Align the last element to the progression for step 1
        if (first < last) {
            // With a modulus of 1 every remainder is 0, so last is never moved; for example, 3..7
            // keeps 7 as its last value.
            long lastMod = last % 1L;
            long lastRem = lastMod < 0L ? lastMod + 1L : lastMod;
            long firstMod = first % 1L;
            long diffMod = (lastRem - (firstMod < 0L ? firstMod + 1L : firstMod)) % 1L;
            last -= diffMod < 0L ? diffMod + 1L : diffMod;
        }
        this.last = last;
        this.step = 1L;
    }

    @Override
    public final Iterator iterator() {
        return new LongProgressionIterator(this.first, this.last, this.step);
    }
}
