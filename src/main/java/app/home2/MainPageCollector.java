/*
 * Receives lists emitted by the home view model's flows and merges each one into the view model's
 * mutable UI state as a new Done value. The branch set at construction decides where the list
 * goes: branch 0 passes the raw list to the copy, branch 1 wraps it in Done, and any other branch
 * first drops FIXED_PERIOD subscriptions unless delayed subscriptions are enabled. Branches 0 and
 * 1 also store a copy of the current state in homeData. The default branch falls back to homeData
 * when the current value gives no state.
 */
package app.home2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.env.FeatureEntry;
import app.results.Done;
import app.ui.components.Checks;
import feature.flags.FeatureFlags;
import runtime.Unit;
import coroutines.Continuation;
import flow.FlowCollector;
import flow.StateFlowView;
import subscription2.BillingType;
import subscription2.Subscription;

public final class MainPageCollector implements FlowCollector {
    /**
     * Chooses the update path in both emit and updateState; 0 and 1 are distinct, and every other
     * value shares the subscription path.
     */
    public final int branch;
    public final HomeViewModel viewModel;

    public MainPageCollector(HomeViewModel viewModel, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        switch (this.branch) {
            case 0:
                List sessions = (List) value;
                updateState(sessions);
                return Unit.INSTANCE;
            case 1:
                List cars = (List) value;
                updateState(cars);
                return Unit.INSTANCE;
            default:
                List subscriptions = (List) value;
                updateState(subscriptions);
                return Unit.INSTANCE;
        }
    }

    public final Object updateState(List list) {
        switch (this.branch) {
            case 0: {
                // If the current value is not a Done, or its data is null, the emission is dropped
                // without any change to homeData or the state.
                Object current = this.viewModel.mutableUiState.getValue();
                Done doneState = (Done) (current instanceof Done ? current : null);
                if (doneState != null) {
                    MainPageUiState mainState = (MainPageUiState) doneState.data;
                    if (mainState != null) {
                        HomeViewModel vm = this.viewModel;
                        // The current state is saved as homeData before the update is
                        // published, so homeData is always the state from before this
                        // emission.
                        MainPageUiState saved = vm.homeData = MainPageUiState.copy(mainState, null, null, null, null, 255);
                        // The list replaces one field of the saved copy; the other replacement
                        // arguments are null.
                        MainPageUiState updated = MainPageUiState.copy(saved, list, null, null, null, 253);
                        vm.mutableUiState.setValue(new Done(updated));
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Object current = this.viewModel.mutableUiState.getValue();
                Done doneState = (Done) (current instanceof Done ? current : null);
                if (doneState != null) {
                    MainPageUiState mainState = (MainPageUiState) doneState.data;
                    if (mainState != null) {
                        HomeViewModel vm = this.viewModel;
                        MainPageUiState saved = vm.homeData = MainPageUiState.copy(mainState, null, null, null, null, 255);
                        // Unlike branch 0, the list is wrapped in Done before it goes into the
                        // copy.
                        MainPageUiState updated = MainPageUiState.copy(saved, null, null, new Done(list), null, 239);
                        vm.mutableUiState.setValue(new Done(updated));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                StateFlowView vm = this.viewModel.mutableUiState;
                // This branch builds on the current Done value, falling back to homeData, and it
                // throws if neither is available.
                Object current = vm.getValue();
                // A Done whose data is null also falls back to homeData.
                MainPageUiState prevState = current instanceof Done && ((Done) current).data != null
                        ? (MainPageUiState) ((Done) current).data : this.viewModel.homeData;
                if (prevState != null) {
                    ArrayList filtered = new ArrayList();
                    for (Object item : (Iterable) list) {
                        // Each element must be a Subscription, or the cast throws and nothing is
                        // published.
                        Subscription sub = (Subscription) item;
                        CopyOnWriteArrayList providers = FeatureFlags.providers;
                        // The flag is read again for every item rather than once per emission.
                        boolean includeDelayed = FeatureFlags.isFeatureEnabled(FeatureEntry.DelayedSubscriptions);
                        // An item is kept if the flag is on or its billing type is not
                        // FIXED_PERIOD. For example, with the flag off and items billed
                        // FIXED_PERIOD, FIXED_PERIOD and another type, only the third is kept;
                        // with the flag on, all three are kept.
                        if ((includeDelayed || sub.offer.billingType != BillingType.FIXED_PERIOD) != false) {
                            filtered.add(item);
                        }
                    }
                    // An empty or fully filtered list still publishes a Done holding an empty
                    // list.
                    MainPageUiState updated = MainPageUiState.copy(prevState, null, new Done(filtered), null, null, 251);
                    vm.setValue(new Done(updated));
                    return Unit.INSTANCE;
                }
                Checks.throwUninitializedProperty("homeData");
                throw null;
            }
        }
    }
}
