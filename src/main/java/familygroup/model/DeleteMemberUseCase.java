/*
 * Keeps the group repository in a public final field that callers read directly.
 */
package familygroup.model;

import kotlin.jvm.internal.Intrinsics;
import app.familygroup.FamilyGroupRepository;

/**
 * Holds only the FamilyGroupRepository that removes a member.
 */
public final class DeleteMemberUseCase {
    public final FamilyGroupRepository repository;

    public DeleteMemberUseCase(FamilyGroupRepository familyGroupRepository) {
        // Fails at once, naming the parameter repository, if a caller passes null.
        Intrinsics.checkNotNullParameter(familyGroupRepository, "repository");
        this.repository = familyGroupRepository;
    }
}
