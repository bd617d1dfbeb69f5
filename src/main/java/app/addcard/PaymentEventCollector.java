/*
 * Maps values emitted by a flow to add-card ui states on the view model. Kind 0 expects a Pair of
 * two Strings, and any other kind expects a Boolean.
 */
package app.addcard;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class PaymentEventCollector implements FlowCollector {
    public final int kind;
    public final AddCardViewModel viewModel;

    public PaymentEventCollector(AddCardViewModel addCardViewModel, int kind) {
        this.kind = kind;
        this.viewModel = addCardViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        AddCardViewModel addCardViewModel = this.viewModel;
        switch (kind) {
            case 0:
                Pair pair = (Pair) obj;
                // The pair's first element becomes paymentUrl and its second becomes orderNumber,
                // which matches the constructor order. A value of any other type throws
                // ClassCastException.
                addCardViewModel.uiStateMutable.setValue(new PaymentRequested((String) pair.getFirst(), (String) pair.getSecond()));
                return unit;
            default:
                // True gives PaymentSucceeded and false gives PaymentFailed.
                addCardViewModel.uiStateMutable.setValue(((Boolean) obj).booleanValue() ? PaymentSucceeded.INSTANCE : PaymentFailed.INSTANCE);
                return unit;
        }
    }
}
