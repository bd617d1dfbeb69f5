/*
 * Keeps the cars API client and, once per instance, builds a Moshi JSON adapter for the type
 * ServerError parameterized by NumberErrorField, which it holds in errorConverter.
 */
package app.mycars.api;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import com.callavo.my_cars.data.NumberErrorField;
import com.callavo.utils.ServerError;

public final class AccountRepository {
    public final CarsApi accountApi;
    public final JsonAdapter errorConverter;

    public AccountRepository(CarsApi carsApi) {
        Intrinsics.checkNotNullParameter(carsApi, "accountApi");

        this.accountApi = carsApi;
        Moshi.Builder builder = new Moshi.Builder();
        // Each repository builds its own Moshi instance with no custom adapters registered.
        this.errorConverter = builder.build().adapter(Types.newParameterizedType(ServerError.class, NumberErrorField.class));
    }
}
