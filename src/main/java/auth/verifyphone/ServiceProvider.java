/*
 * Builds one of fourteen view models on demand, with classId picking which one, from four injected
 * providers. Each call to get reads the providers afresh, casts their results to the chosen
 * constructor's parameter types and returns a new instance, so nothing is cached here. Which
 * provider feeds which parameter changes from case to case, so the factory must be built with the
 * providers in the order that its case reads them.
 */
package auth.verifyphone;

import android.content.res.Resources;
import app.car.AddCarNumberViewModel;
import app.coroutines.FamilyGroupJoiningViewModel;
import app.data.ArchiveUseCase;
import app.data.DataSourceUseCase;
import app.data.ItemUseCase;
import app.group.FamilyGroupViewModel;
import app.home.HomeViewModel;
import app.login.LoginViewModel;
import app.login.otp.OtpViewModel;
import app.login2.AuthUseCase;
import app.login2.LoginUseCase;
import app.startup.SettingsRepositoryHolder;
import app.startup.StartupRouter;
import app.startup.VersionChecker;
import app.startup2.MessageInterface;
import app.ui.events.ParkingTariffViewModel;
import app.updateversion.UpdateVersionViewModel;
import app.usecase2.CarUseCase;
import app.usecase2.FamilyGroupUseCase;
import app.usecase2.NotificationUseCase;
import app.usecase2.ParkingSessionUseCase;
import app.usecase2.PaymentUseCase;
import app.usecase2.ProfileUseCase;
import app.usecase2.TokenUseCase;
import app.usecase3.CyrillicLatinMap;
import app.usecase3.ParkingAreaUseCase;
import app.usecase3.ParkingTariffUseCase;
import app.member.ClearUseCase;
import app.member.SyncUseCase;
import familygroup.FamilyGroupCreationViewModel;
import familygroup.model.DeleteMemberUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;
import usecase.SaveAccountDataUseCase;
import usecase.VerifyPhoneUseCase;
import invite.presentation.MemberInvitationViewModel;
import app.domain.GetParkingAreaSubscriptionsApi;
import app.parkingarea.LoadParkingAreaUseCase;
import onboarding.OnboardingViewModel;
import payment.options.PaymentOptionsViewModel;
import app.navigation.Navigator;
import app.location.ApiHolder;
import bankcard.GetCardsFlow;
import app.usecases.GetMySubscriptionsUseCase;
import domain.LoadAccountDataUseCase;
import subscription.AccountViewModel;
import usecase.GetOnboardingPreferenceUseCase;
import usecase.GetOnboardingUseCase;
import usecase.UpdateOnboardingPreferenceUseCase;

public final class ServiceProvider implements Factory {
    /** Selects which object {@link #get()} builds. */
    public final int classId;
    /**
     * Supplies the first constructor argument of whichever view model classId selects; its type
     * depends on the case, for example a Navigator in case 0 but a ParkingSessionUseCase in case
     * 1.
     */
    public final Provider firstProvider;
    /**
     * Supplies the fourth constructor argument; like the other three providers it is kept for the
     * factory's lifetime and read again on every get call.
     */
    public final Provider fourthProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    /**
     * Takes the providers in first-to-fourth order but classId last; the fields keep them
     * unchanged for all later get calls.
     */
    public ServiceProvider(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, int classId) {
        this.classId = classId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        // The providers are only copied to locals here; their get methods run inside the chosen
        // case, left to right, so first is asked before second, third and fourth.
        Provider fourth = this.fourthProvider;
        Provider third = this.thirdProvider;
        Provider second = this.secondProvider;
        Provider first = this.firstProvider;
        switch (this.classId) {
            case 0:
                // A provider that yields the wrong type fails with a ClassCastException when get
                // runs, not when the factory is built.
                return new VerifyPhoneViewModel((Navigator) first.get(), (Resources) second.get(), (VerifyPhoneUseCase) third.get(), (SaveAccountDataUseCase) fourth.get());
            case 1:
                // Here Resources comes third and the Navigator fourth, unlike case 0, so provider
                // order has to follow each case separately.
                return new FamilyGroupCreationViewModel((ParkingSessionUseCase) first.get(), (CarUseCase) second.get(), (Resources) third.get(), (Navigator) fourth.get());
            case 2:
                return new FamilyGroupViewModel((PaymentUseCase) first.get(), (Navigator) second.get(), (DeleteMemberUseCase) third.get(), (ProfileUseCase) fourth.get());
            case 3:
                return new MemberInvitationViewModel((FamilyGroupUseCase) first.get(), (Resources) second.get(), (Navigator) third.get(), (MessageInterface) fourth.get());
            case 4:
                return new FamilyGroupJoiningViewModel((NotificationUseCase) first.get(), (TokenUseCase) second.get(), (Resources) third.get(), (Navigator) fourth.get());
            case 5:
                // The third provider must yield a non-null Boolean: it is unboxed to a primitive,
                // so null would throw a NullPointerException.
                return new LoginViewModel((Navigator) first.get(), (AuthUseCase) second.get(), ((Boolean) third.get()).booleanValue(), (Resources) fourth.get());
            case 6:
                return new OtpViewModel((Navigator) first.get(), (LoginUseCase) second.get(), (Resources) third.get(), (AuthUseCase) fourth.get());
            case 7:
                return new UpdateVersionViewModel((Navigator) first.get(), (StartupRouter) second.get(), (SettingsRepositoryHolder) third.get(), (VersionChecker) fourth.get());
            case 8:
                return new AddCarNumberViewModel((Navigator) first.get(), (ParkingAreaUseCase) second.get(), (CyrillicLatinMap) third.get(), (ParkingTariffUseCase) fourth.get());
            case 9:
                return new OnboardingViewModel((GetOnboardingUseCase) first.get(), (Navigator) second.get(), (GetOnboardingPreferenceUseCase) third.get(), (UpdateOnboardingPreferenceUseCase) fourth.get());
            case 10:
                return new ParkingTariffViewModel((Navigator) first.get(), (GetParkingAreaSubscriptionsApi) second.get(), (LoadParkingAreaUseCase) third.get(), (MessageInterface) fourth.get());
            case 11:
                return new PaymentOptionsViewModel((Navigator) first.get(), (DataSourceUseCase) second.get(), (ItemUseCase) third.get(), (ArchiveUseCase) fourth.get());
            case 12:
                return new HomeViewModel((Navigator) first.get(), (SyncUseCase) second.get(), (ClearUseCase) third.get(), (ApiHolder) fourth.get());
            // Every classId outside 0 to 12 falls through to here, so an unknown id builds the
            // subscriptions' AccountViewModel instead of failing.
            default:
                return new AccountViewModel((Navigator) first.get(), (LoadAccountDataUseCase) second.get(), (GetCardsFlow) third.get(), (GetMySubscriptionsUseCase) fourth.get());

        }
    }
}
