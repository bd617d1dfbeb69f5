package app.pdf

import androidx.lifecycle.ViewModel
import app.navigation.Navigator
import app.usecases.RepositoryHolder

/**
 * The PDF viewer's model: the navigator that leaves the screen, and the download use case, whose
 * repository gives the context that the system's download service comes from.
 */
class PdfViewerViewModel(val navigation: Navigator, val downloadFileUseCase: RepositoryHolder) : ViewModel() {

    fun exit() = navigation.navigateBack()
}
