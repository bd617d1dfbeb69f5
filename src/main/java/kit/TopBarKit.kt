package kit

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme

/** A top bar: a back action when one is given, the title, and the actions at its end. */
@Composable
fun TopBarKit(title: String, onBackAction: (() -> Unit)?, actions: @Composable () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        if (onBackAction != null) {
            TextButton(onClick = onBackAction) { Text("‹") }
        }
        Text(title, Modifier.weight(1f).padding(8.dp), style = AppTheme.typography.subtitle)
        actions()
    }
}
