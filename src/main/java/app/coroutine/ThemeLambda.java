/*
 * Keeps the arguments of one HippoTheme.render call so the compose runtime can replay that call
 * when its scope must recompose. invoke passes the captured colors, typography, content and
 * default mask back to render.
 */
package app.coroutine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.theme2.HippoColors;
import app.theme2.HippoTheme;
import app.theme2.HippoTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of HippoTheme.render: composes the theme again with the captured arguments.
 * Kind 20, HippoTheme's, is the only kind that any file creates.
 */
public final class ThemeLambda implements Function2<Composer, Integer, Unit> {
    private final HippoColors colors;
    private final HippoTypography typography;
    private final Function2 content;
    /**
     * The changed bits of the first call; each replay adjusts them before passing them on.
     */
    private final int changedFlags;
    private final int defaultFlags;
    private final int kind;

    public ThemeLambda(HippoColors colors, HippoTypography typography, Function2 content, int changedFlags, int defaultFlags, int kind) {
        this.colors = colors;
        this.typography = typography;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // ORing in 1 sets the bit that Compose reads as a forced recomposition. updateChangedFlags
        // then turns the captured per-argument bits into ones valid for a restart; the changed
        // value given to invoke is not used.
        HippoTheme.render(colors, typography, content, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
