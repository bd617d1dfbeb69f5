package familygroup;

import app.results.Done;
import com.callavo.R;
import familygroup.model.CreateGroupError2;
import familygroup.model.CreateGroupResult;
import familygroup.model.GroupCreated;
import familygroup.model.GroupInfo;

import ie.p_2;

import kh.g0_2;
import kh.k1_2;

import nh.x1_2;

import ph.n_2;

import w.r_2;

/**
 * Handles each group-creation result. Success and error both post a Done state to uiState; any
 * other result is ignored.
 */
public final class FamilyGroupCollector implements nh.f_2 {

    public final FamilyGroupCreationViewModel viewModel;
    public final FamilyGroupCreationState group;
    public final String groupName;
    public final int carCount;
    public final String carNumber;

    public FamilyGroupCollector(FamilyGroupCreationViewModel familyGroupCreationViewModel, FamilyGroupCreationState familyGroupCreationState, String str, int i, String str2) {
        this.viewModel = familyGroupCreationViewModel;
        this.group = familyGroupCreationState;
        this.groupName = str;
        this.carCount = i;
        this.carNumber = str2;
    }

    @Override
    public final Object emit(Object obj, me.d_2 continuation) {
        CreateGroupResult createGroupResult = (CreateGroupResult) obj;
        p_2 unit = p_2.a;
        if (createGroupResult instanceof GroupCreated) {
            FamilyGroupCreationState state = group;
            FamilyGroupCreationViewModel viewModel = this.viewModel;
            x1_2 stateFlowView = viewModel.uiState;
            // Mask 3 keeps groupInfo and carList and sets errorMessage to "".
            FamilyGroupCreationState familyGroupCreationState = FamilyGroupCreationState.copy(state, null, "", 3);
            stateFlowView.k(new Done(familyGroupCreationState));
            qh.f_2 coroutineDispatcher = g0_2.a;
            k1_2 mainDispatcher = n_2.a;
            // Runs only after the Done state is posted. If the call suspends, the suspension
            // marker goes back to the caller.
            Object obj2 = r_2.s5(mainDispatcher, new SaveCarLambda(viewModel, groupName, carNumber, createGroupResult, null), continuation);
            if (obj2 == ne.a_2.COROUTINE_SUSPENDED) {
                return obj2;
            }
            return unit;
        } else if (createGroupResult instanceof CreateGroupError2) {
            CreateGroupError2 createGroupError2 = (CreateGroupError2) createGroupResult;
            String str = createGroupError2.message;
            if (str == null) {
                // A null message falls back to the generic technical-error string.
                str = viewModel.resources.getString(R.string.technical_error_try_later);
                jd.a_2.R(str, "getString(...)");
            }
            String label = str;
            x1_2 stateFlowView2 = viewModel.uiState;
            GroupInfo groupInfo = group.groupInfo;
            groupInfo.getClass();
            jd.a_2.S(this.groupName, "groupName");
            // Mask 2 keeps only carList. groupInfo is rebuilt from groupName and carCount, and the
            // message becomes errorMessage.
            FamilyGroupCreationState familyGroupCreationState2 = FamilyGroupCreationState.copy(group, new GroupInfo(groupName, carCount), label, 2);
            stateFlowView2.k(new Done(familyGroupCreationState2));
            return unit;
        } else {
            return unit;
        }
    }

}
