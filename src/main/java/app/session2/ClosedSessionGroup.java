/*
 * Groups closed sessions under one optional date, with a flag for hiding that date, as an
 * immutable value with field-by-field equality. Only sessions is null-checked, so date may be
 * null. A static block builds an example group from SAMPLE_SESSION.
 */
package app.session2;

import java.util.List;

import app.ui.components.Checks;

import org.threeten.bp.LocalDate;

import app.util.HashCodeHelper;

public final class ClosedSessionGroup {
   public final List sessions;
    public final LocalDate date;
    public final boolean hideDate;

    public ClosedSessionGroup(LocalDate date, List sessions, boolean hideDate) {
        Checks.checkNotNullParameter(sessions, "sessions");
        this.date = date;
        this.sessions = sessions;
        this.hideDate = hideDate;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClosedSessionGroup)) {
            return false;
        }
        ClosedSessionGroup group = (ClosedSessionGroup) o;
        if (!Checks.areEqual(this.date, group.date)) {
            return false;
        }
        if (!Checks.areEqual(this.sessions, group.sessions)) {
            return false;
        }
        if (this.hideDate != group.hideDate) {
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        // A null date contributes 0, and the hideDate hash is added last with no further
        // multiplication by 31.
        return ((HashCodeHelper.combineList(this.sessions, (this.date == null ? 0 : this.date.hashCode()) * 31, 31)) + Boolean.hashCode(this.hideDate));
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ClosedSessionGroup(date=");
        sb.append(this.date);
        sb.append(", sessions=");
        sb.append(this.sessions);
        sb.append(", hideDate=");
        sb.append(this.hideDate);
        sb.append(')');
        return sb.toString();
    }

    // Образец группы; результат нигде не сохраняется
    static {
        // LocalDate.now() reads the system clock when this class loads, and reading SAMPLE_SESSION
        // first initializes ClosedSession.
        LocalDate now = LocalDate.now();
        ClosedSession sample = ClosedSession.SAMPLE_SESSION;
        // The sample group lists the same ClosedSession twice.
        new ClosedSessionGroup(now, kotlin.collections.CollectionsKt.listOf(sample, sample), false);

    }
}
