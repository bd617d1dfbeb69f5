package app.account;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.callavo.account.data.CodeErrorField;
import com.callavo.utils.ServerError;

/**
 * Holds the account API together with an error adapter for ServerError and CodeErrorField, built
 * once in the constructor.
 */
public final class AccountApiHolder {
    public final AccountApi accountApi;
    public final JsonAdapter errorAdapter;

    public AccountApiHolder(AccountApi accountApi) {
        jd.a_2.S(accountApi, "accountApi");
        this.accountApi = accountApi;
        this.errorAdapter = new Moshi.Builder().build().adapter(jd.a_2.I0(ServerError.class, CodeErrorField.class));
    }
}
