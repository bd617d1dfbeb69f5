package app.account.editor

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.results.Done
import app.results.UiState
import familygroup.FamilyGroupCreationState
import onboarding2.OnboardingUiState

/** Lambda, возвращающая состояния с начальными значениями полей из загруженных данных. */
class AccountFieldProvider(
    private val source: UiState<*>,
    private val label: Int
) : () -> Any {

    override fun invoke(): Any {
        // Labels below 11 return a new MutableState. Labels 11 and above return the onboarding
        // list size as an Int.
        return if (label < 11) {
            getFieldValue()
        } else {
            ((source as Done<*>).data as OnboardingUiState).onboarding.size
        }
    }

    /**
     * Each cast throws ClassCastException unless source is Done holding the type that label
     * expects.
     */
    fun getFieldValue(): MutableState<*> {
        return when (label) {
            // A missing account or birthday gives an empty string rather than null.
            0, 1 -> mutableStateOf(((source as Done<*>).data as DataEditorUiState).account?.birthday ?: "")
            2 -> mutableStateOf(((source as Done<*>).data as DataEditorUiState).account?.email ?: "")
            3 -> mutableStateOf(((source as Done<*>).data as DataEditorUiState).account?.firstName ?: "")
            // Labels 4 and 5 read the same phone number.
            4, 5 -> mutableStateOf(((source as Done<*>).data as DataEditorUiState).phoneNumber)
            6 -> mutableStateOf(((source as Done<*>).data as FamilyGroupCreationState).groupInfo.description)
            7 -> mutableStateOf(((source as Done<*>).data as FamilyGroupCreationState).carList)
            8 -> mutableStateOf(((source as Done<*>).data as FamilyGroupCreationState).getSelectedCarNumber())
            9 -> mutableStateOf(((source as Done<*>).data as FamilyGroupCreationState).groupInfo.name)
            else -> mutableStateOf(((source as Done<*>).data as FamilyGroupCreationState).getSelectedCarNumber().length > 0)
        }
    }
}
