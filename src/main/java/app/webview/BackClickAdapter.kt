/*
 * Back click handler that asks the view model's navigator to go back.
 */
package app.webview

class BackClickAdapter(
    private val viewModel: PromotionViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.navigator.navigateBack()
    }

}
