/*
 * Holds the AuthErrorParsers dependency it is given and rejects null at construction; it has no
 * behaviour of its own.
 */
package app.login2;

import app.auth.AuthErrorParsers;
import app.ui.components.Checks;

public final class AuthUseCase {

    public final AuthErrorParsers authRepository;

    public AuthUseCase(AuthErrorParsers authRepository) {
        Checks.checkNotNullParameter(authRepository, "authRepository");
        this.authRepository = authRepository;
    }
}
