package app.usecase2;

import app.familygroup.FamilyGroupRepository;

/**
 * Holds only the FamilyGroupRepository it receives; nothing else.
 */
public final class NotificationUseCase {
    public final FamilyGroupRepository repository;

    public NotificationUseCase(FamilyGroupRepository familyGroupRepository) {
        jd.a_2.S(familyGroupRepository, "repository");
        this.repository = familyGroupRepository;
    }
}
