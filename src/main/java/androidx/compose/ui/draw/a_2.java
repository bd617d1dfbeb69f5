package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;

/**
 * The draw modifier that the decompiled Java screens call under this merged name.
 */
public final class a_2 {
    private a_2() {
    }

    public static Modifier h(float degrees) {
        return RotateKt.rotate(Modifier.Companion, degrees);
    }
}
