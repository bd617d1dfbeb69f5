/*
 * Subclass of a7.b_2 that adds JobInfo options drawn from the request's q_2 config: transient
 * extras, battery and storage conditions, and a metered network type.
 */
package app.jobs;

import android.app.job.JobInfo;
import android.content.Context;

import w6.q_2;
import w6.r_2;
import w6.s_2;

public final class JobSchedulerBuilder extends a7.b_2 {

    public JobSchedulerBuilder(Context context) {
        super(context, 0);
    }

    @Override
    public final JobInfo.Builder M(s_2 request, JobInfo.Builder builder) {
        return builder.setTransientExtras(request.a.s);
    }

    @Override
    public final int g(r_2 state) {
        // Only METERED is mapped here; every other state falls back to the superclass mapping.
        switch (state) {
            case METERED:
                return JobInfo.NETWORK_TYPE_METERED;
            default:
                return super.g(state);
        }
    }

    @Override
    public final JobInfo.Builder k(s_2 request, boolean isPeriodic) {
        // The superclass builds the base JobInfo first, and the two config flags are applied on
        // top of it.
        JobInfo.Builder builder = super.k(request, isPeriodic);
        q_2 config = request.a;
        builder.setRequiresBatteryNotLow(config.l);
        builder.setRequiresStorageNotLow(config.m);
        return builder;
    }

    @Override
    public final boolean y(JobInfo info, s_2 request) {
        // A null JobInfo never matches; otherwise the match is by job id alone.
        return info != null && info.getId() == request.a.a;
    }
}
