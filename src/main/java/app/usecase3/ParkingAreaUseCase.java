package app.usecase3;

import app.mycars.api.AccountRepository;
import app.mycars.api.CarNumberRequestsKt;

import app.ui.components.Checks;

import kotlinx.coroutines.flow.Flow;

public final class ParkingAreaUseCase {
    public final AccountRepository repository;

    /**
     * Fails fast on a null repository, which is then kept for the object's lifetime.
     */
    public ParkingAreaUseCase(AccountRepository accountRepository) {
        Checks.checkNotNullParameter(accountRepository, "repository");
        this.repository = accountRepository;
    }

    /** Adds a car with the number: null once it is saved, or the server's message about the number. */
    public final Flow<String> invoke(String number) {
        return CarNumberRequestsKt.addCarFlow(repository, number);
    }
}
