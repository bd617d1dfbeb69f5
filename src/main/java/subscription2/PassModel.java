/*
 * Holds a parking pass: an optional end time, a required area and a number string. It has value
 * equality over all three fields and a countdown of seconds until the end time.
 */
package subscription2;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.ChronoUnit;

import parking.ParkingArea;

public final class PassModel {

    public static final int ZERO = 0;


    public final LocalDateTime endAt;
    public final ParkingArea area;
    public final String number;


    /**
     * Counts whole seconds from now to endAt, which turns negative once the end has passed; a pass
     * that ended one day ago gives -86400. A null endAt gives 0, so a pass with no end reads the
     * same as one ending right now. The long result is narrowed to int by a plain cast.
     */
    public final int secondsLeft() {
        LocalDateTime end = this.endAt;
        long seconds = end == null ? 0L : LocalDateTime.now().until(end, ChronoUnit.SECONDS);
        return (int)seconds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PassModel)) {
            return false;
        } else {
            PassModel that = (PassModel)other;
            if (!Intrinsics.areEqual(this.endAt, that.endAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.area, that.area)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.number, that.number);
            }
        }
    }

    /**
     * Folds the hashes with multiplier 31 in the same field order that equals compares them
     * (endAt, area, number). endAt and number hash to 0 when null; area cannot be null once the
     * constructor has run.
     */
    public int hashCode() {
        LocalDateTime end = this.endAt;
        int endHash = end == null ? 0 : end.hashCode();
        int result = endHash * 31;
        result = (result + this.area.hashCode()) * 31;
        String plate = this.number;
        result += plate != null ? plate.hashCode() : 0;
        return result;
    }

    public String toString() {
        return "PassModel(endAt=" + this.endAt + ", area=" + this.area + ", number=" + this.number + ")";
    }

    /**
     * area is checked non-null before any field is set; endAt and number are stored as given and
     * may be null.
     */
    public PassModel(LocalDateTime endAt, ParkingArea area, String number) {
        Intrinsics.checkNotNullParameter(area, "area");
        this.endAt = endAt;
        this.area = area;
        this.number = number;
    }

    // Sample passes; they are built but not stored.
    static {
        new PassModel(LocalDateTime.now().plusDays(411L), ParkingArea.ARENA_AREA, "HH999HH716");
        new PassModel(LocalDateTime.now().minusDays(1L), ParkingArea.NORTHSIDE_AREA, "HH999HH716");
        new PassModel(null, ParkingArea.ARENA_AREA, "HH999HH716");
    }
}
