package familygroup;

public final class CarGroup extends FamilyGroupCreationUiEvent {

    public final String groupName;
    public final int index;
    public final String carNumber;

    /**
     * Rejects a null groupName or carNumber; index is stored unchecked, so any int passes.
     */
    public CarGroup(String groupName, int index, String carNumber) {
        super();
        jd.a_2.S(groupName, "groupName");
        jd.a_2.S(carNumber, "carNumber");
        this.groupName = groupName;
        this.index = index;
        this.carNumber = carNumber;
    }

}
