/*
 * Acts as either the link opener (kind 0) or the field saver (any other kind) for the
 * questionnaire screen, casting its argument to match.
 */
package questionnaire

import app.subscription.ResponseCache
import app.pdf.PdfViewerScreen
import app.screens2.OpenLinkScreen
import obtelio.PassportField

internal class NavigationCallbackRef(
    private val viewModel: QuestionnaireViewModel,
    private val kind: Int
) : (Any?) -> kotlin.Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> openLink(arg as String)
            else -> saveFieldsData(arg as List<PassportField>)
        }
    }

    private fun openLink(url: String) {
        // Links ending in .pdf open in the PDF viewer, titled by the last path segment; for
        // example, docs/terms.pdf gives terms.pdf. Other links open as generic links.
        if (url.endsWith(".pdf")) {
            viewModel.navigator.navigate(PdfViewerScreen(url.split('/').last(), url))
        } else {
            viewModel.navigator.navigate(OpenLinkScreen(url))
        }
    }

    private fun saveFieldsData(fields: List<PassportField>) {
        // Without a selected offer nothing is stored; otherwise the fields are keyed by the offer
        // id.
        val selected = viewModel.selectedQuestionnaire ?: return

        val cache = viewModel.questionnaireCache as ResponseCache
        cache.cache.put(selected.id, fields)
    }
}
