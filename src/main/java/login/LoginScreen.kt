/*
 * Has two LoginScreen overloads. The first collects LoginViewModel's uiState and binds the view
 * model's handlers. The second is stateless and draws the form from a LoginSceneUiState, reporting
 * input through callbacks whose defaults do nothing, so it can be shown without a view model. The
 * phone field, agreement row and policy link feed those callbacks, and the bottom button asks for
 * the code.
 */
package login

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.login.LoginSceneUiState
import app.login.LoginViewModel
import app.ui.components.PrimaryButton
import app.ui.theme.AppTheme
import com.callavo.R

@Composable
fun LoginScreen(presenter: LoginViewModel) {
    // The by delegate reads the collected State, so each new uiState recomposes this screen with
    // the new values.
    val state by presenter.uiState.collectAsState()
    // The Context is read here, during composition, because the policy click handler runs outside
    // composition and can't read LocalContext there.
    val context = LocalContext.current
    // onPolicy opens the state's policyUrl with ACTION_VIEW in whichever app handles that link.
    LoginScreen(
        state,
        onPhoneChange = presenter::onPhoneChanged,
        onAgreedChange = presenter::onAgreedChanged,
        onContinue = presenter::requestCode,
        onPolicy = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(state.policyUrl))) },
        onDeveloperSettings = presenter::openDeveloperSettings,
    )
}

/**
 * The phone number after +7, the agreement with a link to its text, and the button that asks for
 * the SMS code.
 */
@Composable
fun LoginScreen(
    state: LoginSceneUiState,
    onPhoneChange: (String) -> Unit = {},
    onAgreedChange: (Boolean) -> Unit = {},
    onContinue: () -> Unit = {},
    onPolicy: () -> Unit = {},
    onDeveloperSettings: () -> Unit = {},
) {
    Column(Modifier.fillMaxSize().background(AppTheme.colors.background).padding(16.dp)) {
        Text(stringResource(R.string.login_title), color = AppTheme.colors.textPrimary, style = AppTheme.typography.title)
        Text(
            stringResource(R.string.login_subtitle),
            Modifier.padding(top = 8.dp, bottom = 16.dp),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.body
        )
        // The field is controlled: it shows state.phoneNumber, so typed text appears only after
        // onPhoneChanged updates the state. The +7 prefix is drawn beside the text and is not part
        // of the value.
        OutlinedTextField(
            value = state.phoneNumber,
            onValueChange = onPhoneChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.login_phone_label)) },
            prefix = { Text("+7 ") },
            isError = state.showError,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        )
        // isError outlines the field and this line gives the reason, and the same showError flag
        // drives both.
        if (state.showError) {
            Text(state.errorMessage, Modifier.padding(top = 4.dp), color = Color(0xFFB3261E), style = AppTheme.typography.body)
        }
        // toggleable on the whole Row makes the text tappable too and passes the negated value to
        // onAgreedChange. The Checkbox gets a null onCheckedChange, so it does not take the click
        // itself and the row stays one touch target.
        Row(
            Modifier.fillMaxWidth().padding(top = 16.dp).toggleable(value = state.agreedStatus, onValueChange = onAgreedChange),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(checked = state.agreedStatus, onCheckedChange = null)
            Text(stringResource(R.string.login_agreement), Modifier.padding(start = 8.dp), color = AppTheme.colors.textPrimary)
        }
        Text(
            stringResource(R.string.login_policy),
            Modifier.padding(top = 8.dp).clickable(onClick = onPolicy),
            color = AppTheme.colors.primary,
            style = AppTheme.typography.body
        )
        // The weighted spacer fills the free height, so the developer link and the button sit at
        // the bottom.
        Spacer(Modifier.weight(1f))
        // A build with developer settings offers the feature flags here, before the login.
        if (state.developerOptionsEnabled) {
            Text(
                stringResource(R.string.login_developer_settings),
                Modifier.padding(bottom = 8.dp).clickable(onClick = onDeveloperSettings),
                color = AppTheme.colors.primary,
                style = AppTheme.typography.body
            )
        }
        // No enabled flag is given here, so every tap reaches onContinue whatever the agreement or
        // phone state.
        PrimaryButton(Modifier.fillMaxWidth().height(52.dp), stringResource(R.string.login_get_code), onClick = onContinue)
    }
}
