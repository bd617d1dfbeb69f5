/*
 * Shows a web page under a one-row header that has a back button and the page address. The back
 * button calls the view model's back(), and the page itself lives in an Android WebView hosted in
 * Compose.
 */
package com.callavo.subscriptions.presentation.buy.openLink

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.theme.AppTheme
import com.callavo.R

/**
 * The page at [url] in a web view that follows its links itself, under a header with the address
 * and the way back.
 */
@Composable
fun OpenLinkScreen(url: String, viewModel: OpenLinkViewModel) {
    Column(Modifier.fillMaxSize().background(AppTheme.colors.background)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = viewModel::back) { Text(stringResource(R.string.back)) }
            // The address stays on one line and ends in an ellipsis when it is too long.
            Text(url, style = AppTheme.typography.caption, color = AppTheme.colors.textSecondary,
                maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        // A plain WebViewClient keeps followed links inside this view. The page is loaded only
        // when the view is not already on url, so an update never reloads the same address.
        AndroidView(
            factory = { WebView(it).apply { webViewClient = WebViewClient() } },
            modifier = Modifier.fillMaxWidth().weight(1f),
            update = { if (it.url != url) it.loadUrl(url) },
        )
    }
}
