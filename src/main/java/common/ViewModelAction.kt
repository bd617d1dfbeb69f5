/*
 * Adapts the view model's loadAccountData to a plain () -> Unit callback.
 */
package common

import app.mycars.MyCarsViewModel

/** Loads the cars again. */
class ViewModelAction(private val viewModel: MyCarsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadAccountData()
    }
}
