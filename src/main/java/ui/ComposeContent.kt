package ui

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

/** The fragment's view: a ComposeView that shows [content]. */
fun Fragment.composeContent(content: @Composable () -> Unit): View =
    ComposeView(requireContext()).apply { setContent(content) }
