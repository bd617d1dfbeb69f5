package familygroup;

/**
 * An event of the group's creation screen.
 */
public abstract class FamilyGroupCreationUiEvent {
}
