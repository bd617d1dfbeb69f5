package app.usecase2;

import app.familygroup.FamilyGroupRepository;

/**
 * Holds only the FamilyGroupRepository it is given; no other state.
 */
public final class CarUseCase {
    public final FamilyGroupRepository repository;

    public CarUseCase(FamilyGroupRepository familyGroupRepository) {
        jd.a_2.S(familyGroupRepository, "repository");
        this.repository = familyGroupRepository;
    }
}
