/*
 * Handles each result of creating a family group for FamilyGroupCreationViewModel, using the
 * state, group name, car count and car number captured when the collector was built. A created
 * group clears the error message and publishes the state, then switches to the main dispatcher to
 * navigate onward. A creation error publishes the state with new group info and an error text. Any
 * other event is ignored.
 */
package familygroup;

import kotlin.jvm.internal.Intrinsics;
import app.results.Done;
import com.callavo.R;
import app.familygroup.model.FamilyGroupEvent;
import app.familygroup.model.FamilyGroupEvent.GroupCreated;
import familygroup.model.GroupInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FamilyGroupCollector implements FlowCollector<Object> {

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
    public final Object emit(Object obj, Continuation continuation) {
        FamilyGroupEvent createGroupResult = (FamilyGroupEvent) obj;
        Unit unit = Unit.INSTANCE;
        if (createGroupResult instanceof GroupCreated) {
            FamilyGroupCreationState state = group;
            FamilyGroupCreationViewModel viewModel = this.viewModel;
            MutableStateFlow stateFlowView = viewModel.uiState;
            // Mask 3 keeps the current group info and car list and takes the passed "" as the
            // message, which clears any earlier error.
            FamilyGroupCreationState familyGroupCreationState = FamilyGroupCreationState.copy(state, null, "", 3);
            stateFlowView.setValue(new Done(familyGroupCreationState));
            Object obj2 = BuildersKt.withContext(Dispatchers.getMain(), new SaveCarLambda(viewModel, groupName, carNumber, createGroupResult, null), continuation);
            // When withContext suspends, returning the marker lets the caller resume this emit
            // later instead of treating it as done.
            if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return obj2;
            }
            return unit;
        } else if (createGroupResult instanceof FamilyGroupEvent.CreateGroupError) {
            FamilyGroupEvent.CreateGroupError createGroupError2 = (FamilyGroupEvent.CreateGroupError) createGroupResult;
            String str = createGroupError2.message;
            if (str == null) {
                // A null message from the event falls back to the generic technical-error string
                // resource.
                str = viewModel.resources.getString(R.string.technical_error_try_later);
                Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
            }
            String label = str;
            MutableStateFlow stateFlowView2 = viewModel.uiState;
            GroupInfo groupInfo = group.groupInfo;
            groupInfo.getClass();
            Intrinsics.checkNotNullParameter(this.groupName, "groupName");
            // Mask 2 keeps only the car list; the group info is rebuilt from the captured name and
            // carCount, and the message is the chosen text.
            FamilyGroupCreationState familyGroupCreationState2 = FamilyGroupCreationState.copy(group, new GroupInfo(groupName, carCount), label, 2);
            stateFlowView2.setValue(new Done(familyGroupCreationState2));
            return unit;
        } else {
            return unit;
        }
    }

}
