package app.pages;

import loading.LoadingMode;

/**
 * Maps each LoadingMode ordinal to a dense case label from 1 to 3. It is built from the ordinals
 * at class initialization, so reordering the enum keeps it correct.
 */
public abstract class SessionTabSwitchMap
{
    public static final int[] $SwitchMap$loading$LoadingMode;

    static {
        int[] map = new int[LoadingMode.values().length];
        try {
            map[LoadingMode.FULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LoadingMode.REFRESHING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LoadingMode.SILENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$loading$LoadingMode = map;
    }
}
