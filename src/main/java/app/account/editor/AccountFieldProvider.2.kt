// A piece of the first commit's app/account/editor/AccountFieldProvider.kt: the labels that don't stand in the
// built AccountFieldProvider.kt. Not built. Label 6 reads a GroupInfo.description that no file holds; the family
// group's creation form (familygroup/FamilyGroupCreationScreen) keeps its fields from its state itself, as labels
// 7 to 10 would, and the onboarding pager counts its pages itself (onboarding/OnboardingContent), as label 11 does.

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.results.Done
import app.results.UiState
import familygroup.FamilyGroupCreationState
import onboarding2.OnboardingUiState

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

    fun getFieldValue(): MutableState<*> {
        return when (label) {
            6 -> mutableStateOf(((source as Done<*>).data as FamilyGroupCreationState).groupInfo.description)
            7 -> mutableStateOf(((source as Done<*>).data as FamilyGroupCreationState).carList)
            8 -> mutableStateOf(((source as Done<*>).data as FamilyGroupCreationState).getSelectedCarNumber())
            9 -> mutableStateOf(((source as Done<*>).data as FamilyGroupCreationState).groupInfo.name)
            else -> mutableStateOf(((source as Done<*>).data as FamilyGroupCreationState).getSelectedCarNumber().length > 0)
        }
    }
}
