/*
 * Handles a tap on an agreement link by forwarding it to the optional opener and then handing the
 * questionnaire's fields to onResult.
 */
package questionnaire

import obtelio.PassportField

internal class LinkClickAction(
    private val onExtraLinkClick: ((String) -> Unit)?,
    private val onResult: (List<PassportField>) -> Unit,
    private val linkData: Questionnaire,
    private val mode: Int
) : (String) -> kotlin.Unit {
    override fun invoke(link: String) {
        handleLink(link)
    }

    fun handleLink(link: String) {
        // A null opener skips navigation, but the fields are still passed on.
        onExtraLinkClick?.invoke(link)
        onResult(linkData.fields)
    }
}
