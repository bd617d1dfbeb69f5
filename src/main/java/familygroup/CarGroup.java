/*
 * UI event carrying a group name, an index and a car number; the name and number must be non-null,
 * while the index is stored unchecked.
 */
package familygroup;

import kotlin.jvm.internal.Intrinsics;

public final class CarGroup extends FamilyGroupCreationUiEvent {

    public final String groupName;
    public final int index;
    public final String carNumber;

    public CarGroup(String groupName, int index, String carNumber) {
        super();
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(carNumber, "carNumber");
        this.groupName = groupName;
        this.index = index;
        this.carNumber = carNumber;
    }

}
