/*
 * Suspend block that, after a family group is created, sends the user to the member invitation
 * screen for that group. FamilyGroupCollector runs it on the main dispatcher with the group name,
 * the car number and the creation event. The block navigates once and returns Unit without
 * suspending.
 */
package familygroup;

import app.familygroup.model.FamilyGroupEvent;
import app.familygroup.model.FamilyGroupEvent.GroupCreated;
import app.familygroup.screens.MemberInvitationScreen;
import app.navigation.Navigator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveCarLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FamilyGroupCreationViewModel viewModel;
    public final String groupName;
    public final String carNumber;
    public final FamilyGroupEvent request;

    /**
     * The collector builds it with a null continuation; create makes a copy bound to a real
     * continuation when the block is started.
     */
    public SaveCarLambda(FamilyGroupCreationViewModel familyGroupCreationViewModel, String str, String str2, FamilyGroupEvent createGroupResult, Continuation continuation) {
        super(2, continuation);
        this.viewModel = familyGroupCreationViewModel;
        this.groupName = str;
        this.carNumber = str2;
        this.request = createGroupResult;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh copy from create, so the scope argument is only cast and the
        // captured values carry over unchanged.
        return ((SaveCarLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveCarLambda(this.viewModel, groupName, carNumber, request, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result, before any navigation.
        ResultKt.throwOnFailure(obj);
        Unit unit2 = Unit.INSTANCE;
        Navigator navigator = viewModel.navigator;
        // The cast needs request to be GroupCreated; the collector builds this lambda only in that
        // branch. Its id is the new group's, whose link the invitation screen fetches.
        MemberInvitationScreen memberInvitationScreen = new MemberInvitationScreen(groupName, carNumber, ((GroupCreated) request).id, true);
        Navigator.navigate$default(navigator, memberInvitationScreen, true, null, false, 28);
        return unit2;
    }

}
