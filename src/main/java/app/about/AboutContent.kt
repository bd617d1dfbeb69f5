/*
 * Shows the about screen as a column with a title and one tappable row for each AboutMenuItem
 * entry. Tapping a row hands that entry to the view model's openDocument.
 */
package app.about

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme
import com.callavo.R
import app.ui.theme.AppTheme as Style

/**
 * About the company: one item a document, each opening it.
 */
@Composable
fun AboutContent(viewModel: AboutViewModel) {
    // The outer wrapper is app.theme2's AppTheme, while colors and typography come from
    // app.ui.theme's AppTheme, imported as Style.
    AppTheme {
        Column(Modifier.fillMaxSize().background(Style.colors.background).padding(16.dp)) {
            Text(stringResource(R.string.about_company), color = Style.colors.textPrimary, style = Style.typography.title)
            // Rows follow the entries' declaration order, so a new entry adds a row with nothing
            // else to change here.
            for (item in AboutMenuItem.entries) {
                // The clickable comes before the vertical padding, so the padded height is part of
                // the tap target.
                Text(
                    stringResource(item.resId),
                    Modifier.fillMaxWidth().clickable { viewModel.openDocument(item) }.padding(vertical = 14.dp),
                    color = Style.colors.primary,
                    style = Style.typography.body,
                )
            }
        }
    }
}
