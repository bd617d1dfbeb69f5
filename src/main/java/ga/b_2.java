package ga;

import androidx.compose.runtime.Composer;

/**
 * Composer.Empty, the composer's mark of a slot that holds nothing yet, under the merged name of
 * the decompiled Java screens.
 */
public final class b_2 {
    public static final Object b = Composer.Companion.getEmpty();

    private b_2() {
    }
}
