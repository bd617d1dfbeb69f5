package app.usecase3;

import app.mycars.api.AccountRepository;

import app.ui.components.Checks;

public final class ParkingAreaUseCase {
    public final AccountRepository repository;

    /**
     * Fails fast on a null repository, which is then kept for the object's lifetime.
     */
    public ParkingAreaUseCase(AccountRepository accountRepository) {
        Checks.checkNotNullParameter(accountRepository, "repository");
        this.repository = accountRepository;
    }
}
