package app.account;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.callavo.account.data.CodeErrorField;
import com.callavo.utils.ServerError;

import app.models.UserAccount;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Holds the account API together with an error adapter for ServerError and CodeErrorField, built
 * once in the constructor.
 */
public final class AccountApiHolder {
    public final AccountApi accountApi;
    public final JsonAdapter<ServerError<CodeErrorField>> errorAdapter;

    public AccountApiHolder(AccountApi accountApi) {
        Intrinsics.checkNotNullParameter(accountApi, "accountApi");
        this.accountApi = accountApi;
        Moshi.Builder builder = new Moshi.Builder();
        this.errorAdapter = builder.build().adapter(Types.newParameterizedType(ServerError.class, CodeErrorField.class));
    }

    /** Saves the given profile fields; a changed phone makes the server send it a code. */
    public final Flow<UserAccount> saveAccountData(String firstName, String birthday, String email, String phone) {
        return FlowKt.flow((collector, continuation) ->
                new SaveProfileFlowCollector(this, firstName, birthday, email, phone).collect(collector, continuation));
    }

    /** Checks the code sent to a new phone: null when it is right, else the server's message. */
    public final Flow<String> verifyPhone(String code) {
        return FlowKt.flow((collector, continuation) -> new VerifyPhoneFlowCollector(this, code).collect(collector, continuation));
    }
}
