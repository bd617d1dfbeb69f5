package familygroup.model;

import app.familygroup.FamilyGroupRepository;

/**
 * Holds only the FamilyGroupRepository that removes a member.
 */
public final class DeleteMemberUseCase {
    public final FamilyGroupRepository repository;

    public DeleteMemberUseCase(FamilyGroupRepository familyGroupRepository) {
        jd.a_2.S(familyGroupRepository, "repository");
        this.repository = familyGroupRepository;
    }
}
