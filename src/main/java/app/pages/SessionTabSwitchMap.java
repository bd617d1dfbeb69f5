package app.pages;

import ui.controls.RefreshType;

/**
 * Maps each RefreshType ordinal to a dense case label from 1 to 3. It is built from the ordinals
 * at class initialization, so reordering the enum keeps it correct.
 */
public abstract class SessionTabSwitchMap
{
    public static final int[] $SwitchMap$loading$LoadingMode;

    static {
        int[] map = new int[RefreshType.values().length];
        try {
            map[RefreshType.FULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[RefreshType.REFRESHING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[RefreshType.SILENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$loading$LoadingMode = map;
    }
}
