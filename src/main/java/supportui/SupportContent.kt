/*
 * Shows the support screen: a title, an explanatory text, then the support phone and e-mail as
 * tappable lines. Each contact is paired with a URI that a tap hands to the system as an activity
 * intent.
 */
package supportui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.support.SupportViewModel
import app.theme2.AppTheme
import com.callavo.R
import app.ui.theme.AppTheme as Style

/**
 * The service's contacts: its phone opens the dialler, its e-mail the mail app.
 */
@Composable
fun SupportContent(viewModel: SupportViewModel) {
    val context = LocalContext.current
    val phone = stringResource(R.string.support_phone)
    val email = stringResource(R.string.support_email)
    AppTheme {
        Column(Modifier.fillMaxSize().background(Style.colors.background).padding(16.dp)) {
            Text(stringResource(R.string.support_title), color = Style.colors.textPrimary, style = Style.typography.title)
            Text(stringResource(R.string.support_text), Modifier.padding(vertical = 8.dp), color = Style.colors.textPrimary, style = Style.typography.body)
            // The tel: URI keeps only digits and '+' from the shown phone, so spaces, brackets and
            // dashes drop out: "+1 (23) 4-5" dials "tel:+12345". The e-mail is used as shown.
            for ((text, uri) in listOf(phone to "tel:" + phone.filter { it.isDigit() || it == '+' }, email to "mailto:$email")) {
                Text(
                    text,
                    Modifier.fillMaxWidth().clickable {
                        // Only the phone's URI starts with "tel:", so the phone opens the dialler
                        // through ACTION_DIAL and the e-mail goes to ACTION_SENDTO, which mail
                        // apps take for a mailto: URI.
                        context.startActivity(Intent(if (uri.startsWith("tel:")) Intent.ACTION_DIAL else Intent.ACTION_SENDTO, Uri.parse(uri)))
                    }.padding(vertical = 14.dp),
                    color = Style.colors.primary,
                    style = Style.typography.body,
                )
            }
        }
    }
}
