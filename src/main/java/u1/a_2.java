package u1;

import androidx.compose.ui.Alignment;

/**
 * Alignment's constants under the merged name of the decompiled Java screens.
 */
public final class a_2 {
    public static final Alignment a = Alignment.Companion.getTopStart();
    public static final Alignment.Vertical i = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal k = Alignment.Companion.getStart();
    public static final Alignment.Horizontal l = Alignment.Companion.getCenterHorizontally();

    private a_2() {
    }
}
