package auth.verifyphone;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The phone check's screen for callers that compose with an explicit composer. The decompiled code
 * named it kotlin.jvm.internal.j_2.y; a class in a kotlin package would load outside Robolectric's
 * sandbox, apart from the Compose runtime it calls.
 */
public final class ComposeCalls {
    private ComposeCalls() {
    }

    public static void verifyPhoneScreen(VerifyPhoneSceneUiState state, Function0 onEditPhone, Function1 onVerify, Function0 onResend,
            Composer composer, int changed, int defaults) {
        VerifyPhoneScreenKt.VerifyPhoneScreen(state, onEditPhone, onVerify, onResend, composer, changed);
    }
}
