/*
 * Receives values from a flow on behalf of MyCarsViewModel and picks its action by the branch
 * number fixed at construction. Branch 0 treats each value as a UserAccount and publishes its car
 * list as a finished MyCars state. Every other branch ignores the value and asks the view model to
 * reload account data.
 */
package app.mycars;

import app.cars2.MyCarsUiState;
import app.models.UserAccount;
import app.results.Done;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class MyCarsCollector implements FlowCollector<Object> {

    public final int branch;
    public final MyCarsViewModel parent;

    public MyCarsCollector(MyCarsViewModel myCarsViewModel, int i) {
        this.branch = i;
        this.parent = myCarsViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int branch = this.branch;
        MyCarsViewModel myCarsViewModel = this.parent;
        switch (branch) {
            case 0:
                UserAccount account = (UserAccount) obj;
                myCarsViewModel.getAccountState().setValue(new Done(new MyCarsUiState(account.carList, false)));
                return Unit.INSTANCE;
            default:
                myCarsViewModel.loadAccountData();
                return Unit.INSTANCE;
        }
    }

}
