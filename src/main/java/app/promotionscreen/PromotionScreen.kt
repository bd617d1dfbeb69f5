package app.promotionscreen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.webview.BackHandlingWebView
import app.webview.PassThroughWebViewClient
import app.webview.SilentChromeClient
import app.webview.TargetLinkResult
import app.webview.TargetLinkSuccess

/**
 * A partner's page: the link of [uiState] in a web view, which goes back through its own history
 * first and then calls [onBackClick]; until there is a link, a progress indicator.
 */
@Composable
fun PromotionScreen(uiState: TargetLinkResult, onBackClick: () -> Unit) {
    if (uiState !is TargetLinkSuccess) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        return
    }
    AndroidView(
        factory = { context ->
            BackHandlingWebView(context, onBackClick).apply {
                webViewClient = PassThroughWebViewClient(0)
                webChromeClient = SilentChromeClient(0)
                settings.javaScriptEnabled = true
                loadUrl(uiState.targetLink)
            }
        },
        modifier = Modifier.fillMaxSize(),
    )
}
