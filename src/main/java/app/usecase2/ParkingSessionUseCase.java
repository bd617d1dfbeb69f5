package app.usecase2;

import app.familygroup.FamilyGroupRepository;

/**
 * Holds only the given FamilyGroupRepository and keeps no other state.
 */
public final class ParkingSessionUseCase {
    public final FamilyGroupRepository repository;

    public ParkingSessionUseCase(FamilyGroupRepository familyGroupRepository) {
        jd.a_2.S(familyGroupRepository, "repository");
        this.repository = familyGroupRepository;
    }
}
