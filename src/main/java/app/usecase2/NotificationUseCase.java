/*
 * Holds the FamilyGroupRepository passed in, checked non-null in the constructor, as its only
 * state, with no further logic.
 */
package app.usecase2;

import kotlin.jvm.internal.Intrinsics;
import app.familygroup.FamilyGroupRepository;

public final class NotificationUseCase {
    public final FamilyGroupRepository repository;

    public NotificationUseCase(FamilyGroupRepository familyGroupRepository) {
        Intrinsics.checkNotNullParameter(familyGroupRepository, "repository");
        this.repository = familyGroupRepository;
    }
}
