/*
 * Reacts to a fragment result aimed at the buy-subscription fragment by asking its view model to
 * reload data; the request key and result bundle are not read.
 */
package subscription;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.callavo.subscriptions.presentation.buy.subscription.BuySubscriptionFragment;

public final class BuySubscriptionResultListener implements FragmentResultListener {

    public final int variant;
    public final BuySubscriptionFragment fragment;

    public BuySubscriptionResultListener(BuySubscriptionFragment buysubscriptionfragment, int i) {
        this.variant = i;
        this.fragment = buysubscriptionfragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        int variant = this.variant;
        BuySubscriptionFragment fragment = this.fragment;
        // Variant 0 and every other value both call loadData, so the variant given to the
        // constructor does not change what happens.
        switch (variant) {
            case 0: {
                fragment.getViewModel().loadData();
                return;
            }
            default: {
                fragment.getViewModel().loadData();
                return;
            }
        }
    }
}
