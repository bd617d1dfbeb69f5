package ui.controls

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/**
 * Content of the pull-to-refresh container. Shows a loading indicator
 * while the refresh load runs, a retry button when it failed, and the
 * paged list otherwise.
 */
@Composable
fun ColumnScope.PullRefreshContent(
    modifier: Modifier,
    state: LazyPagingItems<*>,
    onRetry: (Boolean) -> Unit,
    content: @Composable () -> Unit,
    listContent: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier = modifier.fillMaxSize()) {
        // Only the refresh load state picks the content here. Append or prepend states never
        // replace the list.
        when (state.loadState.refresh) {
            is LoadState.Loading -> {
                LoadingIndicator()
            }
 is LoadState.Error ->             {
                // The retry callback always receives true.
                RetryButton(onClick = { onRetry(true) })
            }
 else ->             {
                // Any state other than Loading or Error shows the paged list.
                PagedList(state, content, listContent)
            }
        }
    }
}
