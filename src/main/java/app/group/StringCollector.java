package app.group;

import ie.p_2;

import app.group2.GroupDetailsUiState;

import app.results.Done;

import me.d_2;

import nh.f_2;

/**
 * Collector of nullable strings. Only a null publishes a new state; any other string is ignored.
 */
public final class StringCollector implements f_2 {
    public final int index;
    public final FamilyGroupViewModel owner;
    public final GroupDetailsUiState state;

    public StringCollector(FamilyGroupViewModel familyGroupViewModel, GroupDetailsUiState groupDetailsUiState, int index2) {
        this.index = index2;
        this.owner = familyGroupViewModel;
        this.state = groupDetailsUiState;
    }

    /**
     * The state is the snapshot captured at construction, not the current value, so an update made
     * elsewhere in between is overwritten. Each index writes a different combination of the three
     * flags into its copy.
     */
    public final Object report(String str, d_2 continuation) {
        int index2 = this.index;
        FamilyGroupViewModel familyGroupViewModel = this.owner;
        GroupDetailsUiState groupDetailsUiState = this.state;
        switch (index2) {
            case 0:
                if (str == null) {
                    familyGroupViewModel.uiState.k(new Done(GroupDetailsUiState.copy(groupDetailsUiState, false, true, false, 3071)));
                }
                p_2 object = p_2.a;
                return object;
            case 1:
                if (str == null) {
                    familyGroupViewModel.uiState.k(new Done(GroupDetailsUiState.copy(groupDetailsUiState, true, false, false, 3583)));
                }
                p_2 object2 = p_2.a;
                return object2;
            default:
                if (str == null) {
                    familyGroupViewModel.uiState.k(new Done(GroupDetailsUiState.copy(groupDetailsUiState, false, false, true, 2047)));
                }
                p_2 object3 = p_2.a;
                return object3;
        }
    }

    @Override
    public final Object emit(Object obj, d_2 continuation) {
        int index2 = this.index;
        p_2 unit = p_2.a;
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
