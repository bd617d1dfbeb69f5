/*
 * Renders OnboardingViewModel's uiStateFlow. Done shows a horizontal pager of the loaded items,
 * Failure shows an error text with a retry button, and any other state shows a spinner. Events
 * reach the view model through a UiEventHandlerRef. Each page's button launches an
 * AdvancePageSuspendLambda on a composition-bound scope, passing it the pager state.
 */
package onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.results.Done
import app.results.Failure
import app.ui.components.PrimaryButton
import app.ui.theme.AppTheme
import coil.compose.AsyncImage
import com.callavo.R
import kotlinx.coroutines.launch
import onboarding2.OnboardingStep
import onboarding2.OnboardingUiState

/**
 * The onboarding: one page per item, each with its picture (through coil), title, text and
 * button; the button moves to the next page, and on the last one sends Welcome. A failed load
 * offers a retry (Complete).
 */
@Composable
fun OnboardingContent(viewModel: OnboardingViewModel) {
    val uiState by viewModel.uiStateFlow.collectAsState()
    val onEvent = UiEventHandlerRef(viewModel)
    Column(Modifier.fillMaxSize().background(AppTheme.colors.background).padding(16.dp)) {
        when (val state = uiState) {
            is Done -> OnboardingPages(state, onEvent)
            is Failure -> {
                Text(stringResource(R.string.technical_error_try_later), style = AppTheme.typography.body)
                // The retry button sends OnboardingStep.Complete through the same handler that the
                // pages use.
                TextButton(onClick = { onEvent(OnboardingStep.Complete) }) { Text(stringResource(R.string.update_retry_btn)) }
            }
            else -> CircularProgressIndicator()
        }
    }
}

@Composable
private fun OnboardingPages(state: Done<OnboardingUiState>, onEvent: UiEventHandlerRef) {
    val items = state.data.onboarding
    // The page count is read through a lambda, so the pager follows the list's size when a later
    // Done brings a different list; an empty list gives no pages.
    val pagerState = rememberPagerState { items.size }
    // The scope belongs to this composable, so a launched page move is cancelled when
    // OnboardingPages leaves the composition.
    val scope = rememberCoroutineScope()
    HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
        val item = items[page]
        Column(Modifier.fillMaxSize()) {
            // contentDescription is null, so accessibility services skip the picture.
            AsyncImage(model = item.pictureUrl, contentDescription = null, modifier = Modifier.fillMaxWidth().height(240.dp))
            Text(item.title, style = AppTheme.typography.title, color = AppTheme.colors.textPrimary)
            Spacer(Modifier.height(8.dp))
            Text(item.text, style = AppTheme.typography.body, color = AppTheme.colors.textPrimary)
            Spacer(Modifier.weight(1f))
            // Inside the launched coroutine, AdvancePageSuspendLambda gets the pager state, the
            // Done state and a callback that forwards events to onEvent.
            PrimaryButton(Modifier.fillMaxWidth(), item.buttonText, onClick = {
                scope.launch { AdvancePageSuspendLambda(pagerState, state) { onEvent(it) }(this) }
            })
        }
    }
}
