/*
 * Maps SessionTab ordinals to case numbers 1 and 2 at class initialization. A slot that matches no
 * listed constant stays 0.
 */
package app.pages;

public abstract class SessionTabSwitchMapHolder
{
    public static final int[] $SwitchMap$app$pages$SessionTab;

    static {
        int[] map = new int[SessionTab.values().length];
        try {
            map[SessionTab.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SessionTab.Closed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$pages$SessionTab = map;
    }
}
