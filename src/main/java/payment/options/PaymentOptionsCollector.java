/*
 * Reacts to each value emitted into it on behalf of a PaymentOptionsViewModel, with classId
 * choosing the reaction. When classId is 1 the value is a list of cards, which is published to the
 * view model's mutableState as a Done holding a PaymentOptionsUiState with no error. For any other
 * classId the value is cast to p_2 and only triggers loadCards. Every path returns p_2.a.
 */
package payment.options;

import app.results.Done;

import ie.p_2;

import java.util.List;

import me.d_2;

import nh.f_2;

public final class PaymentOptionsCollector implements f_2 {
    public final int classId;
    public final PaymentOptionsViewModel viewModel;

    public PaymentOptionsCollector(PaymentOptionsViewModel paymentOptionsViewModel, int i) {
        this.classId = i;
        this.viewModel = paymentOptionsViewModel;
    }

    @Override
    public final Object emit(Object obj, d_2 continuation) {
        int i = this.classId;
        p_2 unit = p_2.a;
        PaymentOptionsViewModel paymentOptionsViewModel = this.viewModel;
        switch (i) {
            case 0:
                p_2 unit2 = (p_2) obj;
                // Both inner branches call loadCards, so the nested switch does not change the
                // outcome.
                switch (this.classId) {
                    case 0:
                        paymentOptionsViewModel.loadCards();
                        break;
                    default:
                        paymentOptionsViewModel.loadCards();
                        break;
                }
                return unit;
            case 1:
                List list = (List) obj;
                paymentOptionsViewModel.mutableState.k(new Done(new PaymentOptionsUiState(list, false)));
                return unit;
            default:
                p_2 unit3 = (p_2) obj;
                switch (this.classId) {
                    case 0:
                        paymentOptionsViewModel.loadCards();
                        break;
                    default:
                        paymentOptionsViewModel.loadCards();
                        break;
                }
                return unit;
        }
    }
}
