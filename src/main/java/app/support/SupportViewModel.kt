package app.support

import androidx.lifecycle.ViewModel
import app.navigation.Navigator

/**
 * Backs the support screen, which shows the service's contacts. The providers build it as
 * NavigationHandler (ServiceFactory's default case).
 */
class SupportViewModel(val navigator: Navigator) : ViewModel()
