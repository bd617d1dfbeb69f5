/*
 * Holds a single non-null FamilyGroupRepository in a public final field; nothing beyond the
 * constructor is defined.
 */
package app.usecase2;

import kotlin.jvm.internal.Intrinsics;
import app.familygroup.FamilyGroupRepository;

public final class ProfileUseCase {
    public final FamilyGroupRepository repository;

    public ProfileUseCase(FamilyGroupRepository familyGroupRepository) {
        Intrinsics.checkNotNullParameter(familyGroupRepository, "repository");
        this.repository = familyGroupRepository;
    }
}
