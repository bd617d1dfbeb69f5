package app.auth;

import json.JsonCodecRegistry;
import json.JsonConverter;

import app.cursor.PageCursor;
import app.ui.components.Checks;

import com.callavo.auth.data.LoginError;

/**
 * Holds JSON converters for the login and verify error bodies.
 */
public final class AuthErrorParsers {
    public final AuthApi authApi;
    public final JsonConverter loginErrorConverter;
    public final JsonConverter verifyErrorConverter;

    public AuthErrorParsers(AuthApi authApi) {
        Checks.checkNotNull(authApi, "authApi");
        this.authApi = authApi;
        // Both converters come from one registry, built once here rather than on every parse.
        JsonCodecRegistry registry = new JsonCodecRegistry(new PageCursor());
        this.loginErrorConverter = registry.converterFor(LoginError.class);
        this.verifyErrorConverter = registry.converterFor(com.callavo.auth.data.VerifyError.class);
    }
}
