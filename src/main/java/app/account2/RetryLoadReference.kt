/*
 * Routes a retry or reload request to one of eight view models chosen by an integer code, so one
 * callback class serves several screens. Some codes call a view model method directly, while
 * others start a coroutine in that view model's scope.
 */
package app.account2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.editor.AccountEditorViewModel
import app.account.editor.loadAccountData
import app.mycars.MyCarsViewModel
import app.parking.ui.ChooseCarViewModel
import app.parking.ui.SubscriptionsFlowCollector
import app.payment.PaymentViewModel
import payment.options.PaymentOptionsViewModel
import questionnaire.LoadQuestionnaireCoroutine
import questionnaire.QuestionnaireViewModel
import subscription.BuySubscriptionsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The action code decides both the ViewModel type the receiver must be and which reload runs. A
 * mismatched pair throws ClassCastException.
 */
class RetryLoadReference(private val receiver: ViewModel, private val action: Int) : () -> Unit {

    override fun invoke() {
        // Codes outside 0 to 7 match no branch, and invoke then does nothing.
        when (action) {
            0 -> (receiver as AccountViewModel).onTryAgainClick()
            1 -> {
                val accountEditorViewModel = receiver as AccountEditorViewModel
                // This runs on Dispatchers.Default in viewModelScope, so invoke returns before
                // loading finishes and the work is cancelled when the view model is cleared.
                accountEditorViewModel.viewModelScope.launch(Dispatchers.Default) { accountEditorViewModel.loadAccountData() }
            }
            // Codes 2, 3, 4 and 7 call the view model directly on the caller's thread, and
            // whatever threading they need is left to those methods.
            2 -> (receiver as MyCarsViewModel).loadAccountData()
            3 -> (receiver as PaymentOptionsViewModel).loadCards()
            4 -> (receiver as PaymentViewModel).launchPaymentJob()
            5 -> {
                val chooseCarViewModel = receiver as ChooseCarViewModel
                // A fresh collector is built on each invoke, so repeated taps start parallel
                // collections in the same scope.
                chooseCarViewModel.viewModelScope.launch(Dispatchers.Default) { SubscriptionsFlowCollector(chooseCarViewModel).collect() }
            }
            6 -> {
                val questionnaireViewModel = receiver as QuestionnaireViewModel
                // As with code 1, this loads in the background on Dispatchers.Default, and invoke
                // returns at once.
                questionnaireViewModel.viewModelScope.launch(Dispatchers.Default) { LoadQuestionnaireCoroutine(questionnaireViewModel).run() }
            }
            7 -> (receiver as BuySubscriptionsViewModel).loadData()
        }
    }
}
