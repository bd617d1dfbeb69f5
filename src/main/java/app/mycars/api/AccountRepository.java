package app.mycars.api;

import be.b0_2;
import be.l_2;

import com.callavo.my_cars.data.NumberErrorField;
import com.callavo.utils.ServerError;

public final class AccountRepository {
    public final CarsApi accountApi;
    public final l_2 errorConverter;

    public AccountRepository(CarsApi carsApi) {
        jd.a_2.S(carsApi, "accountApi");

        this.accountApi = carsApi;
        tc.a_2 builder = new tc.a_2();
        // The error converter is built once from the ServerError and NumberErrorField types and
        // kept for the repository's lifetime.
        this.errorConverter = new b0_2(builder).b(jd.a_2.I0(ServerError.class, NumberErrorField.class));
    }
}
