/*
 * Publishes subscription screen state for SubscriptionOfferViewModel from two flows. Variant 0
 * receives subscription details, publishes them with offers still loading and stores them; any
 * other variant receives an offer list and publishes it beside the stored details. Variant 0 must
 * emit first, or the uninitialized-property check throws.
 */
package subscription;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import subscription2.SubscriptionDetails;
import app.results.Done;
import app.ui.components.Checks;

import java.util.List;

public final class SubscriptionInfoCollector implements FlowCollector {

    public final int variant;
    public final SubscriptionOfferViewModel owner;

    public SubscriptionInfoCollector(SubscriptionOfferViewModel owner, int i) {
        this.variant = i;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        SubscriptionOfferViewModel owner = this.owner;
        switch (variant) {
            case 0: {
                SubscriptionDetails subscriptionDetails = (SubscriptionDetails) object;
                MutableStateFlow uiState = owner.mutableUiState;
                boolean forceRenew = owner.forceRenew;
                // Mask 10 sets bits 2 and 8: offers default to the initial state and carNumber to
                // empty, while forceRenew is kept.
                SubscriptionsInfoUiState state = new SubscriptionsInfoUiState(subscriptionDetails, null, forceRenew, 10);
                uiState.setValue(new Done(state));
                owner.subscriptionInfo = subscriptionDetails;
                return unit;
            }
            default: {
                List list = (List) object;
                MutableStateFlow uiState = owner.mutableUiState;
                SubscriptionDetails subscriptionInfo = owner.subscriptionInfo;
                if (subscriptionInfo == null) {
                    Checks.throwUninitializedProperty("subscriptionInfo");
                    throw null;
                }
                // The offer list is wrapped in its own Done so the screen can tell loaded offers
                // from the initial state.
                Done done = new Done(list);
                boolean forceRenew = owner.forceRenew;
                // Mask 8 keeps the passed offers and forceRenew; only carNumber defaults to empty.
                SubscriptionsInfoUiState state = new SubscriptionsInfoUiState(subscriptionInfo, done, forceRenew, 8);
                uiState.setValue(new Done(state));
                return unit;
            }
        }
    }
}
