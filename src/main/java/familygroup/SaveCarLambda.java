package familygroup;

import app.familygroup.screens.MemberInvitationScreen;
import app.navigation.Navigator;
import familygroup.model.CreateGroupResult;
import familygroup.model.GroupCreated;

import ie.p_2;

import kh.w_2;

import ue.n_2;

/**
 * After a group is created, opens the member invitation screen with the entered group name and car
 * number.
 */
public final class SaveCarLambda extends oe.h_2 implements n_2 {

    public final FamilyGroupCreationViewModel viewModel;
    public final String groupName;
    public final String carNumber;
    public final CreateGroupResult request;

    public SaveCarLambda(FamilyGroupCreationViewModel familyGroupCreationViewModel, String str, String str2, CreateGroupResult createGroupResult, me.d_2 continuation) {
        super(2, continuation);
        this.viewModel = familyGroupCreationViewModel;
        this.groupName = str;
        this.carNumber = str2;
        this.request = createGroupResult;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveCarLambda) create((w_2) obj, (me.d_2) obj2)).invokeSuspend(p_2.a);
    }

    @Override
    public final me.d_2 create(Object obj, me.d_2 continuation) {
        return new SaveCarLambda(this.viewModel, groupName, carNumber, request, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ne.a_2 coroutineSingletons = ne.a_2.COROUTINE_SUSPENDED;
        jd.a_2.X0(obj);
        p_2 unit2 = p_2.a;
        Navigator navigator = viewModel.navigator;
        // The cast needs request to be GroupCreated; the collector builds this lambda only in that
        // branch.
        MemberInvitationScreen memberInvitationScreen = new MemberInvitationScreen(groupName, carNumber, ((GroupCreated) request).groupName, true);
        Navigator.navigate(navigator, memberInvitationScreen, true, null, false, 28);
        return unit2;
    }

}
