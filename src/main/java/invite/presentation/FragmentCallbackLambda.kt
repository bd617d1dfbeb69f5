package invite.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.addcard.BindCardJob
import app.addcard.ObserveBindStatusJob
import app.addcard.PaymentNavigationEvent
import app.addcard.PaymentSucceeded
import app.addcard.WebEvent
import com.callavo.payment.presentation.add_card.AddCardFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A screen's events, by kind. Kind 8, the add-card screen: the bank's redirect at the end of its form asks for the
 * binding's status, RETRY opens a new binding, and BACK leaves, telling the cards that a card was added.
 */
class FragmentCallbackLambda(private val fragment: Fragment, private val kind: Int) : (WebEvent) -> Unit {
    override fun invoke(event: WebEvent) {
        if (kind != 8) return
        val addCard = fragment as AddCardFragment
        val viewModel = addCard.viewModel
        when (event) {
            PaymentNavigationEvent.EXTERNAL_REDIRECT ->
                viewModel.viewModelScope.launch(Dispatchers.IO) { BindCardJob(viewModel).run() }
            PaymentNavigationEvent.RETRY ->
                viewModel.viewModelScope.launch(Dispatchers.IO) { ObserveBindStatusJob(viewModel).run() }
            PaymentNavigationEvent.BACK -> {
                if (viewModel.uiState.value == PaymentSucceeded) {
                    addCard.parentFragment?.parentFragmentManager?.setFragmentResult(AddCardFragment.REQUEST_KEY, Bundle())
                }
                viewModel.navigator.back()
            }
        }
    }
}
