package app.usecase2;

import app.familygroup.FamilyGroupRepository;

/**
 * Holds only the FamilyGroupRepository passed in; no other state.
 */
public final class PaymentUseCase {
    public final FamilyGroupRepository repository;

    public PaymentUseCase(FamilyGroupRepository familyGroupRepository) {
        jd.a_2.S(familyGroupRepository, "repository");
        this.repository = familyGroupRepository;
    }
}
