package app.usecase3;

import app.mycars.api.AccountRepository;
import app.mycars.api.CarNumberRequestsKt;

import app.ui.components.Checks;

import kotlinx.coroutines.flow.Flow;

public final class ParkingTariffUseCase {

    public final AccountRepository repository;

    /**
     * Fails fast on a null repository, which is then kept for the object's lifetime.
     */
    public ParkingTariffUseCase(AccountRepository repository) {
        Checks.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /** Gives the car a new number: null once it is saved, or the server's message about the number. */
    public final Flow<String> invoke(int carId, String number) {
        return CarNumberRequestsKt.editCarFlow(repository, carId, number);
    }

}
