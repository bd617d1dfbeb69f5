/*
 * Flow collector for FamilyGroupViewModel that acts only on null strings: it publishes a copied
 * GroupDetailsUiState, wrapped in Done, to the owner's uiState, with flags chosen by index.
 * Non-null values leave the state untouched. emit always returns Unit and discards report's
 * result.
 */
package app.group;

import app.group2.GroupDetailsUiState;

import app.results.Done;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class StringCollector implements FlowCollector<Object> {
    public final int index;
    public final FamilyGroupViewModel owner;
    /**
     * Snapshot captured at construction; every update copies from it, not from the current uiState
     * value.
     */
    public final GroupDetailsUiState state;

    public StringCollector(FamilyGroupViewModel familyGroupViewModel, GroupDetailsUiState groupDetailsUiState, int index2) {
        this.index = index2;
        this.owner = familyGroupViewModel;
        this.state = groupDetailsUiState;
    }

    public final Object report(String str, Continuation continuation) {
        int index2 = this.index;
        FamilyGroupViewModel familyGroupViewModel = this.owner;
        GroupDetailsUiState groupDetailsUiState = this.state;
        switch (index2) {
            case 0:
                if (str == null) {
                    // Exactly one of the three flags is true per index: the second for 0, the
                    // first for 1 and the third for any other index, and each index passes its own
                    // mask.
                    familyGroupViewModel.uiState.setValue(new Done(GroupDetailsUiState.copy(groupDetailsUiState, false, true, false, 3071)));
                }
                Unit object = Unit.INSTANCE;
                return object;
            case 1:
                if (str == null) {
                    familyGroupViewModel.uiState.setValue(new Done(GroupDetailsUiState.copy(groupDetailsUiState, true, false, false, 3583)));
                }
                Unit object2 = Unit.INSTANCE;
                return object2;
            default:
                if (str == null) {
                    familyGroupViewModel.uiState.setValue(new Done(GroupDetailsUiState.copy(groupDetailsUiState, false, false, true, 2047)));
                }
                Unit object3 = Unit.INSTANCE;
                return object3;
        }
    }

    /**
     * Every index casts the value to String, so a non-String emission fails with
     * ClassCastException.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int index2 = this.index;
        Unit unit = Unit.INSTANCE;
        switch (index2) {
            case 0:
                report((String) obj, continuation);
                return unit;
            case 1:
                report((String) obj, continuation);
                return unit;
            default:
                report((String) obj, continuation);
                return unit;
        }
    }
}
