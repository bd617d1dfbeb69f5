/*
 * Hands the app's theme to composable content through two static composition locals, one for
 * HippoColors and one for HippoTypography. render reads the Compose change and default flags to
 * decide whether it can skip. Otherwise it fills any defaulted argument from the current local
 * values and wraps the content in a CompositionLocalProvider that binds both locals. Afterwards it
 * registers a ThemeLambda so Compose can run render again with the same arguments.
 */
package app.theme2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;

import app.coroutine.ThemeLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import subscription.ScreenDataProvider;

public abstract class HippoTheme {

    public static final ProvidableCompositionLocal<HippoColors> localColors;
    public static final ProvidableCompositionLocal<HippoTypography> localTypography;

    static {
        // Each ScreenDataProvider value is cast to Function0 and becomes the default factory,
        // which Compose calls only when no value has been provided above the reader.
        ScreenDataProvider kind13 = ScreenDataProvider.Companion.getACCOUNT_SCREEN_KIND_13_GB();
        localColors = CompositionLocalKt.staticCompositionLocalOf((Function0) kind13);

        ScreenDataProvider kind14 = ScreenDataProvider.Companion.getACCOUNT_SCREEN_KIND_14_GB();
        localTypography = CompositionLocalKt.staticCompositionLocalOf((Function0) kind14);
    }

    /**
     * Provides the colors and typography to the content; missing arguments (flagged in
     * defaultFlags) are taken from the current locals.
     */
    public static final void render(HippoColors hippoColors, HippoTypography hippoTypography, Function2 contentFn, Composer composer, int changedFlags, int defaultFlags) {
        Composer composerImpl = composer.startRestartGroup(-1777556171);
        int dirty;
        // Bits 1 to 3 of the flags belong to hippoColors: 4 marks it changed and 2 unchanged, and
        // a defaulted value always counts as unchanged.
        if ((changedFlags & 14) == 0) {
            dirty = ((defaultFlags & 1) == 0 && composerImpl.changed(hippoColors) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 112) == 0) {
            dirty |= (defaultFlags & 2) == 0 && composerImpl.changed(hippoTypography) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changedFlags & 896) == 0) {
            dirty |= composerImpl.changedInstance(contentFn) ? 256 : 128;
        }
        // 146 is the sum of the three unchanged marks 2, 16 and 128; the masked comparison holds
        // only when every argument is unchanged and bit 0 is clear, and only then may the body be
        // skipped.
        if ((dirty & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            ProvidableCompositionLocal typographyLocal = localTypography;
            ProvidableCompositionLocal colorsLocal = localColors;
            if ((changedFlags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaultFlags & 1) != 0) {
                    dirty &= -15;
                }
                if ((defaultFlags & 2) != 0) {
                    dirty &= -113;
                }
            } else {
                if ((defaultFlags & 1) != 0) {
                    composerImpl.startReplaceableGroup(-955251281);
                    hippoColors = (HippoColors) composerImpl.consume(colorsLocal);
                    composerImpl.endReplaceableGroup();
                    dirty &= -15;
                }
                if ((defaultFlags & 2) != 0) {
                    composerImpl.startReplaceableGroup(-392739274);
                    hippoTypography = (HippoTypography) composerImpl.consume(typographyLocal);
                    composerImpl.endReplaceableGroup();
                    dirty &= -113;
                }
            }
            composerImpl.endDefaults();
            ProvidedValue[] values = {colorsLocal.provides(hippoColors), typographyLocal.provides(hippoTypography)};
            // Shifting right by 3 moves contentFn's bits (128 to 512) into the second-parameter
            // slot (16 to 64) of CompositionLocalProvider, and & 112 keeps only that slot.
            CompositionLocalKt.CompositionLocalProvider(values, contentFn, composerImpl, ((dirty >> 3) & 112) | 8);
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The lambda captures the colors and typography as they stand here, including any
            // taken from the locals, together with the original flags.
            scope.updateScope(new ThemeLambda(hippoColors, hippoTypography, contentFn, changedFlags, defaultFlags, 20));
        }
    }
}
