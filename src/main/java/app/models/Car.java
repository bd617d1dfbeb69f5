/*
 * Serializable value type for a car: an id, a plate string, and flags for whitelisting, deletion
 * and editing. A static list of five sample cars is built once at class load. Equality, hashing
 * and the text form all use the five fields.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import app.util.HashCodeHelper;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public final class Car implements Serializable {
    public final boolean canBeDeleted;
    public final boolean canBeEdited;
    public final int carId;
    public final String carNumber;
    public final boolean whitelisted;

    public static final ArrayList cars;

    static {
        // Sample cars with ids 1..5; odd ids can be deleted and edited, even ids are whitelisted
        IntRange until = new IntRange(1, 5);
        // The initial capacity is only a size hint; the list grows as cars are added.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(until, 10));
        IntIterator iterator = until.iterator();
        while (iterator.hasNext()) {
            int id = iterator.nextInt();
            int rem = id % 2;
            // Worked example: id 2 gives rem 0, so the car is whitelisted and neither deletable
            // nor editable; id 3 gives rem 1, the reverse. All five cars share one plate string.
            arrayList.add(new Car(id, "AA333AA716", rem == 0, rem != 0, rem != 0));
        }

        cars = arrayList;
    }

    public Car(int i, String carNumber, boolean z, boolean z2, boolean z3) {
        // The plate is checked under the name "number", which is the label toString prints.
        Intrinsics.checkNotNullParameter(carNumber, "number");
        this.carId = i;
        this.carNumber = carNumber;
        this.whitelisted = z;
        this.canBeDeleted = z2;
        this.canBeEdited = z3;
    }

    // Bits 8 and 0x10 of the mask select the default value for canBeDeleted and canBeEdited
    public Car(String carNumber, boolean z, boolean z2, int i) {
        // Id is always 0 and whitelisted false here; UserAccount's samples pass mask 28 (4|8|16),
        // which sets both bits, so both flags end up false whatever z and z2 are.
        this(0, carNumber, false, (i & 8) != 0 ? false : z, (i & 0x10) != 0 ? false : z2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Car) {
                Car car = (Car) other;
                // Any one differing field, including the plate compared with null-tolerant
                // areEqual, makes the cars unequal.
                if (this.carId != car.carId ||
                        !Intrinsics.areEqual(this.carNumber, car.carNumber) ||
                        this.whitelisted != car.whitelisted ||
                        this.canBeDeleted != car.canBeDeleted ||
                        this.canBeEdited != car.canBeEdited)
                    return false;
            } else return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Begins with carId's hash times 31 and folds in the plate and the first two flags with
        // multiplier 31, then adds canBeEdited's hash, matching the fields equals compares.
        return Boolean.hashCode(this.canBeEdited) +
                HashCodeHelper.combineHash(this.canBeDeleted,
                        HashCodeHelper.combineHash(this.whitelisted,
                                HashCodeHelper.combineHash(this.carNumber,
                                        Integer.hashCode(this.carId) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "Car(id=" + this.carId + ", number=" + this.carNumber + ", whitelisted=" + this.whitelisted
                + ", canBeDeleted=" + this.canBeDeleted + ", canBeEdited=" + this.canBeEdited + ")";
    }
}
