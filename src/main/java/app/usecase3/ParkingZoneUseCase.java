/*
 * Holds the AccountRepository passed to the constructor as a public final field and defines no
 * other members.
 */
package app.usecase3;

import app.mycars.api.AccountRepository;

import app.ui.components.Checks;

public final class ParkingZoneUseCase {

    public final AccountRepository repository;

    public ParkingZoneUseCase(AccountRepository repository) {
        Checks.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
