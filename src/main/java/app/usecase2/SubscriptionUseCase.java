package app.usecase2;

import app.familygroup.FamilyGroupRepository;

/**
 * Holds only the given FamilyGroupRepository; carries no further state.
 */
public final class SubscriptionUseCase {
    public final FamilyGroupRepository repository;

    public SubscriptionUseCase(FamilyGroupRepository familyGroupRepository) {
        jd.a_2.S(familyGroupRepository, "repository");
        this.repository = familyGroupRepository;
    }
}
