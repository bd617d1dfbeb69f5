package app.session2;

import app.ui.components.Checks;

import app.util.HashCodeHelper;

/**
 * Value object. Equality and hash cover current, total, title and time, where total and time may
 * be null.
 */
public final class FreeTime {

    public final String title;

    public final int getCurrent() {
        return this.current;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreeTime)) {
            return false;
        }
        FreeTime freeTime = (FreeTime) obj;
        if (this.current != freeTime.current) {
            return false;
        }
        if (!Checks.areEqual(this.total, freeTime.total)) {
            return false;
        }
        if (!Checks.areEqual(this.title, freeTime.title)) {
            return false;
        }
        if (!Checks.areEqual(this.time, freeTime.time)) {
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        int hashCombine = Integer.hashCode(this.current) * 31;
        Integer total = this.total;
        int combine = HashCodeHelper.combine(this.title, (hashCombine + (total == null ? 0 : total.hashCode())) * 31, 31);
        String time = this.time;
        return combine + (time != null ? time.hashCode() : 0);
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FreeTime(current=");
        sb.append(this.current);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(')');
        return sb.toString();
    }

    // Значения по умолчанию выбираются битами маски
    public FreeTime(int current, Integer total, String time, int mask) {
        // Bit 4 gives an empty title, and bit 8 sets time to null. Without bit 4 the title is null
        // and the other constructor throws. For example, mask 12 gives title "" and time null.
        this(current, total, (mask & 4) != 0 ? "" : null, (mask & 8) != 0 ? null : time);
    }

    public FreeTime(int current, Integer total, String title, String time) {
        Checks.checkNotNullParameter(title, "title");
        this.current = current;
        this.total = total;
        this.title = title;
        this.time = time;
    }


    /**
     * Copies freeTime with a new current value and keeps total, title and time. freeTime must be
     * non-null.
     */
    public static FreeTime copyWithCurrent(FreeTime freeTime, int current) {
        String title = freeTime.title;
        Checks.checkNotNullParameter(title, "title");
        return new FreeTime(current, freeTime.total, title, freeTime.time);
    }


    public final int current;
    public final String time;
    public final Integer total;

}
