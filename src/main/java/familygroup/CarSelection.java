/*
 * Two shared event instances, ACTIVE and INACTIVE, carrying no data.
 */
package familygroup;

public final class CarSelection extends FamilyGroupCreationUiEvent {

    public static final CarSelection ACTIVE = new CarSelection();
    public static final CarSelection INACTIVE = new CarSelection();

}
