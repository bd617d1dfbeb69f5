/*
 * Wraps one FamilyGroupRepository, rejecting null when constructed and exposing it as a public
 * final field; it defines no methods of its own.
 */
package app.usecase2;

import kotlin.jvm.internal.Intrinsics;
import app.familygroup.FamilyGroupRepository;

public final class FamilyGroupUseCase {
    public final FamilyGroupRepository familyGroupRepository;

    public FamilyGroupUseCase(FamilyGroupRepository familyGroupRepository) {
        Intrinsics.checkNotNullParameter(familyGroupRepository, "familyGroupRepository");
        this.familyGroupRepository = familyGroupRepository;
    }
}
