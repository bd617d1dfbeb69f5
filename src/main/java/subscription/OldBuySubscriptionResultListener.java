/*
 * Listens for fragment results for OldBuySubscriptionFragment and, on any result, asks the
 * fragment's view model to reload account data through loadAccountData. The variant picks a switch
 * branch, but both branches do the same, so the request key and bundle contents never change the
 * outcome.
 */
package subscription;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import androidx.fragment.app.FragmentResultListener;
import com.callavo.subscriptions.presentation.buy.subscription.OldBuySubscriptionFragment;

public final /* synthetic */ class OldBuySubscriptionResultListener implements FragmentResultListener {
    public final /* synthetic */ int variant;
    public final /* synthetic */ OldBuySubscriptionFragment fragment;

    public /* synthetic */ OldBuySubscriptionResultListener(OldBuySubscriptionFragment oldBuySubscriptionFragment, int i) {
        this.variant = i;
        this.fragment = oldBuySubscriptionFragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        // Any variant other than 0 falls to the default branch.
        int i = this.variant;
        OldBuySubscriptionFragment oldBuySubscriptionFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = OldBuySubscriptionFragment.REQUEST_CODE_NONE;
                Intrinsics.checkNotNullParameter(oldBuySubscriptionFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                // The key and bundle are only null-checked and are otherwise ignored. A null
                // fragment, key or bundle throws before the reload.
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                oldBuySubscriptionFragment.getViewModel().loadAccountData();
                return;
            default:
                int i3 = OldBuySubscriptionFragment.REQUEST_CODE_NONE;
                Intrinsics.checkNotNullParameter(oldBuySubscriptionFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                oldBuySubscriptionFragment.getViewModel().loadAccountData();
                return;
        }
    }
}
