/*
 * Immutable UI state for creating a family group, holding group info, a car list and an error
 * message, all non-null. Callers derive new states through copy, whose bit mask picks which fields
 * come from the old state. The chosen car's number is read through selectedCarNumber. equals and
 * hashCode both use the three fields, so states compare by value.
 */
package familygroup;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import familygroup.model.CarItem;
import familygroup.model.GroupInfo;

import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;

public final class FamilyGroupCreationState {

    public static final String PLACEHOLDER;
    public final GroupInfo groupInfo;
    public final List carList;
    public final String errorMessage;

    static {
        // Sample states; the instances are not kept.
        new FamilyGroupCreationState(new GroupInfo("\u0421\u0438\u043d\u044f\u044f BMW", 1), CollectionsKt.listOf(new CarItem("T0900EY750", 0)), 4);
        // Both samples pass mask 4, which keeps the given group info and sets an empty message;
        // the second list holds two cars with id 0.
        new FamilyGroupCreationState(new GroupInfo("\u0421\u0438\u043d\u044f\u044f BMW", 1),
                CollectionsKt.listOf(new CarItem[]{new CarItem("T0900EY750", 0), new CarItem("T0900EY750", 0)}), 4);
        PLACEHOLDER = StringsKt.repeat("X", 35);
    }

    public FamilyGroupCreationState(GroupInfo groupInfo, List carList, int mask) {
        // Bit 1 swaps in GroupInfo.EMPTY; without bit 4 the message is null, which the delegate
        // rejects, so every caller must set bit 4.
        this((mask & 1) != 0 ? GroupInfo.EMPTY : groupInfo, carList, (mask & 4) != 0 ? "" : null);
    }

    public FamilyGroupCreationState(GroupInfo groupInfo, List carList, String str) {
        Intrinsics.checkNotNullParameter(groupInfo, "groupInfo");
        Intrinsics.checkNotNullParameter(carList, "carList");
        Intrinsics.checkNotNullParameter(str, "errorMessage");
        this.groupInfo = groupInfo;
        this.carList = carList;
        this.errorMessage = str;
    }

    public static FamilyGroupCreationState copy(FamilyGroupCreationState state, GroupInfo groupInfo, String errorMessage, int mask) {
        if ((mask & 1) != 0) {
            groupInfo = state.groupInfo;
        }
        List carList;
        // Without bit 2 the car list is null and the check below throws, so callers must always
        // set it; for example, mask 3 keeps the group info and cars but takes the new message.
        if ((mask & 2) != 0) {
            carList = state.carList;
        } else {
            carList = null;
        }
        if ((mask & 4) != 0) {
            errorMessage = state.errorMessage;
        }
        Intrinsics.checkNotNullParameter(groupInfo, "groupInfo");
        Intrinsics.checkNotNullParameter(carList, "carList");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        return new FamilyGroupCreationState(groupInfo, carList, errorMessage);
    }

    // Number of the car whose id matches the group's car id, or "" if none does.
    public final String selectedCarNumber() {
        // The scan stops at the first match, so when ids repeat the earliest car wins.
        Iterator iterator = carList.iterator();
        CarItem match = null;
        while (iterator.hasNext()) {
            CarItem item = (CarItem) iterator.next();
            if (item.id == groupInfo.carId) {
                match = item;
                break;
            }
        }
        String number = match != null ? match.carNumber : null;
        return number == null ? "" : number;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FamilyGroupCreationState)) {
            return false;
        }
        FamilyGroupCreationState familyGroupCreationState = (FamilyGroupCreationState) obj;
        // Fields are compared with Intrinsics.areEqual, which accepts nulls on either side.
        if (!Intrinsics.areEqual(groupInfo, familyGroupCreationState.groupInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(carList, familyGroupCreationState.carList)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorMessage, familyGroupCreationState.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Built from the same three fields that equals compares.
        return (errorMessage.hashCode() + app.util.HashCodeHelper.combineList(carList, this.groupInfo.hashCode() * 31, 31));
    }

    @Override
    public String toString() {
        return a1.f_2.p(new StringBuilder("FamilyGroupCreationUiState(groupInfo=").append(groupInfo).append(", carList=")
                .append(carList).append(", errorMessage="), errorMessage, ")");
    }

}
