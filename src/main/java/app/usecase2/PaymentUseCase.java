/*
 * Keeps the given FamilyGroupRepository as its only field; construction fails on null and the
 * class has no methods.
 */
package app.usecase2;

import kotlin.jvm.internal.Intrinsics;
import app.familygroup.FamilyGroupRepository;

public final class PaymentUseCase {
    public final FamilyGroupRepository repository;

    public PaymentUseCase(FamilyGroupRepository familyGroupRepository) {
        Intrinsics.checkNotNullParameter(familyGroupRepository, "repository");
        this.repository = familyGroupRepository;
    }
}
