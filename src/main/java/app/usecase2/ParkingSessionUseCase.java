/*
 * Stores one FamilyGroupRepository, checked non-null when constructed, in a public final field and
 * defines nothing else.
 */
package app.usecase2;

import kotlin.jvm.internal.Intrinsics;
import app.familygroup.FamilyGroupRepository;

public final class ParkingSessionUseCase {
    public final FamilyGroupRepository repository;

    public ParkingSessionUseCase(FamilyGroupRepository familyGroupRepository) {
        Intrinsics.checkNotNullParameter(familyGroupRepository, "repository");
        this.repository = familyGroupRepository;
    }
}
