package app.usecase2;

import app.familygroup.FamilyGroupRepository;

/**
 * Holds only the FamilyGroupRepository it is constructed with.
 */
public final class FamilyGroupUseCase {
    public final FamilyGroupRepository familyGroupRepository;

    public FamilyGroupUseCase(FamilyGroupRepository familyGroupRepository) {
        jd.a_2.S(familyGroupRepository, "familyGroupRepository");
        this.familyGroupRepository = familyGroupRepository;
    }
}
