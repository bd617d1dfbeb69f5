/*
 * Shows up to two agreement rows and a Next button for a questionnaire. Each row appears only when
 * its agreement text is non-empty, binds its checkbox to one of the caller's Boolean states, and
 * routes link taps through LinkClickAction, which opens the link and then passes
 * questionnaire.fields to onSaveFields. The button reads both agreement states plus nextEnabled,
 * and on click saves the fields before calling onSubmit.
 */
package questionnaire

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dimens.Dimens
import com.callavo.R
import obtelio.PassportField

@Composable
fun AgreementsItem(
    questionnaire: Questionnaire,
    personalAgreed: MutableState<Boolean>,
    parkingAgreed: MutableState<Boolean>,
    onOpenLink: ((String) -> Unit)?,
    onSaveFields: (List<PassportField>) -> Unit,
    nextEnabled: MutableState<Boolean>,
    onSubmit: () -> Unit,
) {
    // The agreement text is also the link target. When it is empty the row is hidden, but the
    // button below still reads personalAgreed, so that state must already be true for Next to
    // enable.
    if (questionnaire.personalAgreement.isNotEmpty()) {
        // The check-change lambda is remembered per state object, so recompositions hand
        // AgreementRow the same instance until a different MutableState is passed in.
        AgreementRow(
            modifier = Modifier.padding(top = Dimens.personalAgreementTopPadding),
            checked = personalAgreed.value,
            startText = stringResource(R.string.questionnaire_personal_agreement_start),
            endText = stringResource(R.string.questionnaire_personal_agreement_end),
            link = questionnaire.personalAgreement,
            onCheckedChange = remember(personalAgreed) { { agreed: Boolean -> personalAgreed.value = agreed } },
            onLinkClick = LinkClickAction(onOpenLink, onSaveFields, questionnaire, 0)
        )
    }
    if (questionnaire.parkingAgreement.isNotEmpty()) {
        AgreementRow(
            modifier = Modifier.padding(top = Dimens.parkingAgreementTopPadding),
            checked = parkingAgreed.value,
            startText = stringResource(R.string.questionnaire_parking_agreement_start),
            endText = stringResource(R.string.questionnaire_parking_agreement_end),
            link = questionnaire.parkingAgreement,
            onCheckedChange = remember(parkingAgreed) { { agreed: Boolean -> parkingAgreed.value = agreed } },
            onLinkClick = LinkClickAction(onOpenLink, onSaveFields, questionnaire, 1)
        )
    }

    // Enabled only when all three flags are true; for example, both boxes ticked with nextEnabled
    // false keeps it disabled. Fields are saved first so they are stored before onSubmit runs.
    AgreementButton(
        modifier = Modifier.padding(top = Dimens.nextButtonTopPadding).fillMaxWidth(),
        text = stringResource(R.string.next),
        enabled = parkingAgreed.value &&
                personalAgreed.value &&
                nextEnabled.value,
        onClick = {
            onSaveFields(questionnaire.fields)
            onSubmit()
        }
    )
}
