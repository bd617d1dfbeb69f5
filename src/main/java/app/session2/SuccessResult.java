/*
 * A UiResult that carries a minute count as a long; equality and hash use only that count, and
 * toString prints it as Success(minutes=N).
 */
package app.session2;

public final class SuccessResult extends UiResult {


    public final long minutes;

    public SuccessResult(long minutes) {
        this.minutes = minutes;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SuccessResult) && this.minutes == ((SuccessResult) obj).minutes;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.minutes);
    }


    @Override
    public final String toString() {
        return ("Success(minutes=" + this.minutes + ")");
    }
}
