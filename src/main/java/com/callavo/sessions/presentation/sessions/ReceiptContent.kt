/*
 * Shows a back button, the receipt's link as a caption, and a WebView that opens that link and
 * fills the rest of the screen. A tap on back is reported as OnBackClick through onEvent.
 */
package com.callavo.sessions.presentation.sessions

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.theme.AppTheme
import com.callavo.R

/** The receipt at [link], shown as the fiscal operator's page. */
@Composable
fun ReceiptContent(link: String, onEvent: (ReceiptOpeningEvent) -> Unit) {
    Column(Modifier.fillMaxSize().background(AppTheme.colors.background)) {
        TextButton(onClick = { onEvent(ReceiptOpeningEvent.OnBackClick) }) { Text(stringResource(R.string.back)) }
        Text(link, Modifier.padding(16.dp, 0.dp), style = AppTheme.typography.caption, color = AppTheme.colors.textSecondary)
        // loadUrl runs in the factory, which AndroidView calls once when it creates the WebView.
        // The plain WebViewClient keeps pages the receipt links to inside this view instead of
        // handing them to a browser.
        AndroidView(
            factory = { context -> WebView(context).apply { webViewClient = WebViewClient(); loadUrl(link) } },
            modifier = Modifier.fillMaxSize(),
        )
    }
}
