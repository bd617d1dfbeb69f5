/*
 * Stores the FamilyGroupRepository it receives, rejecting null at construction, and defines no
 * behaviour beyond holding it.
 */
package app.usecase2;

import kotlin.jvm.internal.Intrinsics;
import app.familygroup.FamilyGroupRepository;

public final class SubscriptionUseCase {
    public final FamilyGroupRepository repository;

    public SubscriptionUseCase(FamilyGroupRepository familyGroupRepository) {
        Intrinsics.checkNotNullParameter(familyGroupRepository, "repository");
        this.repository = familyGroupRepository;
    }
}
