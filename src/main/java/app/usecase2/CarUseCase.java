/*
 * Keeps the FamilyGroupRepository it is given in a public final field and adds no behaviour; a
 * null argument fails at construction.
 */
package app.usecase2;

import kotlin.jvm.internal.Intrinsics;
import app.familygroup.FamilyGroupRepository;

public final class CarUseCase {
    public final FamilyGroupRepository repository;

    public CarUseCase(FamilyGroupRepository familyGroupRepository) {
        Intrinsics.checkNotNullParameter(familyGroupRepository, "repository");
        this.repository = familyGroupRepository;
    }
}
