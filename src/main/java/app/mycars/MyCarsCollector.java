package app.mycars;

import app.cars2.MyCarsUiState;
import app.models.UserAccount;
import app.results.Done;

import ie.p_2;

public final class MyCarsCollector implements nh.f_2 {

    public final int branch;
    public final MyCarsViewModel parent;

    public MyCarsCollector(MyCarsViewModel myCarsViewModel, int i) {
        this.branch = i;
        this.parent = myCarsViewModel;
    }

    @Override
    public final Object emit(Object obj, me.d_2 continuation) {
        int branch = this.branch;
        MyCarsViewModel myCarsViewModel = this.parent;
        // Branch 0 publishes each account's car list as a Done state with a false flag. Any other
        // value reloads account data on every emitted Unit.
        switch (branch) {
            case 0:
                UserAccount account = (UserAccount) obj;
                myCarsViewModel.accountState.k(new Done(new MyCarsUiState(account.carList, false)));
                return p_2.a;
            default:
                p_2 unit2 = (p_2) obj;
                myCarsViewModel.loadAccountData();
                return p_2.a;
        }
    }

}
