package app.usecase2;

import app.familygroup.FamilyGroupRepository;

/**
 * Holds only the FamilyGroupRepository it is given; nothing else.
 */
public final class ProfileUseCase {
    public final FamilyGroupRepository repository;

    public ProfileUseCase(FamilyGroupRepository familyGroupRepository) {
        jd.a_2.S(familyGroupRepository, "repository");
        this.repository = familyGroupRepository;
    }
}
