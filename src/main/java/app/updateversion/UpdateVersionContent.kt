/*
 * Composes the update screen. It starts a version check with the installed version name and
 * watches the view model's state; once a due update is known it shows UpdateDialog. The dialog's
 * update button opens the store link through a view intent, and its later button calls onLater,
 * which routes on to the start screen.
 */
package app.updateversion

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme
import payment.options.UpdateDialog

/**
 * The update screen: the update dialog once the due update is known; its button opens the store.
 */
@Composable
fun UpdateVersionContent(viewModel: UpdateVersionViewModel) {
    val context = LocalContext.current
    val state by viewModel.state.collectAsState()
    // Keyed on the view model, so the check runs once per view model, not on each recomposition; a
    // null version name is passed as an empty string.
    LaunchedEffect(viewModel) { viewModel.check(context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "") }

    Box(Modifier.fillMaxSize().background(AppTheme.colors.background).padding(16.dp), propagateMinConstraints = true) {
        // The state stays null until an update is due; when none is due the view model routes away
        // instead, so nothing is drawn here.
        if (state != null) {
            UpdateDialog(
                state,
                onUpdate = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it?.storeUrl))) },
                onLater = { viewModel.onLater() },
            )
        }
    }
}
