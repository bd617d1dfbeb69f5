package familygroup2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.parking.ui.ErrorBlock
import app.parking.ui.LoadingIndicator
import app.results.Done
import app.results.Failure
import app.ui.components.PrimaryButton
import app.ui.theme.AppTheme
import com.callavo.R
import family.FamilyGroupUiState
import familygroup.model.GroupSummary

/**
 * The account's family groups, each opening its management, and the button that creates one when
 * the account may.
 */
@Composable
fun GroupScreenContent(viewModel: FamilyGroupViewModel) {
    when (val state = viewModel.groupsFlow.collectAsState().value) {
        is Done<*> -> {
            val data = state.data as FamilyGroupUiState
            Column(Modifier.fillMaxSize().background(AppTheme.colors.background).padding(16.dp)) {
                if (data.groups.isEmpty()) {
                    Text(stringResource(R.string.family_group_empty), color = AppTheme.colors.textSecondary, style = AppTheme.typography.body)
                }
                for (group in data.groups) {
                    val summary = group as GroupSummary
                    Text(
                        summary.name,
                        Modifier.fillMaxWidth().clickable { viewModel.openGroup(summary.id) }.padding(vertical = 14.dp),
                        color = AppTheme.colors.primary,
                        style = AppTheme.typography.body,
                    )
                }
                Spacer(Modifier.weight(1f))
                if (data.canCreate) {
                    PrimaryButton(Modifier.fillMaxWidth().height(52.dp), stringResource(R.string.family_group_create), onClick = { viewModel.createGroup() })
                }
            }
        }
        is Failure -> ErrorBlock { viewModel.loadGroups() }
        else -> LoadingIndicator()
    }
}
