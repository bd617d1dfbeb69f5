package app.account;

import be.b0_2;
import be.l_2;
import com.callavo.account.data.CodeErrorField;
import com.callavo.utils.ServerError;

/**
 * Holds the account API together with an error adapter for ServerError and CodeErrorField, built
 * once in the constructor.
 */
public final class AccountApiHolder {
    public final AccountApi accountApi;
    public final l_2 errorAdapter;

    public AccountApiHolder(AccountApi accountApi) {
        jd.a_2.S(accountApi, "accountApi");
        this.accountApi = accountApi;
        tc.a_2 builder = new tc.a_2();
        this.errorAdapter = new b0_2(builder).b(jd.a_2.I0(ServerError.class, CodeErrorField.class));
    }
}
