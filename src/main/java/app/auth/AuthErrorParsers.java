/*
 * Builds the two auth request flows, verification-code request and login, over one AuthApi. Each
 * method passes the API, the adapter for its own error body type and its arguments to a builder in
 * AuthRequestsKt, and returns that builder's flow.
 */
package app.auth;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import kotlinx.coroutines.flow.Flow;
import app.ui.components.Checks;

import com.callavo.auth.data.LoginError;

import app.login2.FeatureEntryViewHolder;

public final class AuthErrorParsers {
    public final AuthApi authApi;
    public final JsonAdapter loginErrorConverter;
    public final JsonAdapter verifyErrorConverter;

    public AuthErrorParsers(AuthApi authApi) {
        Checks.checkNotNull(authApi, "authApi");
        this.authApi = authApi;
        // One plain Moshi instance, with no adapters added, makes both adapters once, and every
        // later flow reuses them.
        Moshi registry = new Moshi.Builder().build();
        this.loginErrorConverter = registry.adapter(LoginError.class);
        this.verifyErrorConverter = registry.adapter(com.callavo.auth.data.VerifyError.class);
    }

    public final Flow<FeatureEntryViewHolder> requestVerificationCode(String phone) {
        return AuthRequestsKt.verificationCodeFlow(authApi, verifyErrorConverter, phone);
    }

    public final Flow<FeatureEntryViewHolder> login(String phone, String verificationCode) {
        return AuthRequestsKt.loginFlow(authApi, loginErrorConverter, phone, verificationCode);
    }
}
