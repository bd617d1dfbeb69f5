package com.callavo.subscriptions.presentation.buy.openLink

import androidx.lifecycle.ViewModel
import app.navigation.Navigator
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The link screen's model: the address that it shows (OpenLinkScreen's arg_url), and the way back.
 */
class OpenLinkViewModel(private val navigator: Navigator) : ViewModel() {
    val uiState = MutableStateFlow("")

    fun back() = navigator.navigateBack()
}
