/*
 * Produces default values keyed by an integer kind. invoke dispatches on kind and builds a fresh
 * object on every call, whether a MutableState, Unit, the theme's color set, typography or a class
 * object. The companion holds one shared instance for each kind from 0 to 16, so callers pick a
 * value by picking an instance. Any state they need to share must be kept from a single call,
 * since each call returns a new one.
 */
package subscription

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import app.theme2.HippoColors as AppColors
import app.theme2.HippoPalette as AppPalette
import app.theme2.HippoTypography as AppTypography

// One provider per kind; each shared instance below supplies a different value. Kinds 0 to 3 (the
// session state and the subscriptions' component of the DI graphs) join with those graphs.
class ScreenDataProvider(val kind: Int) : () -> Any? {

    /**
     * Only kind 8 starts with an empty string; every other kind, including 12, starts with false.
     */
    fun provideDefaultValue(): MutableState<*> {
        return when (kind) {
            4 -> mutableStateOf(false)
            5 -> mutableStateOf(false)
            6 -> mutableStateOf(false)
            7 -> mutableStateOf(false)
            8 -> mutableStateOf("")
            else -> mutableStateOf(false)
        }
    }

    /**
     * The result type depends on kind. 4–8 and 12 give a new mutable state, 9–11 Unit, 13 colors,
     * 14 typography and 15 a class object. Any other kind, including 16, gives null.
     */
    override operator fun invoke(): Any? {
        return when (kind) {
            // Kind 12 shares this helper with kinds 4 to 8 and so gets a false state.
            4, 5, 6, 7, 8 -> provideDefaultValue()
            9, 10, 11 -> Unit
            12 -> provideDefaultValue()
            13 -> {
                // These two colors are spread into the last list argument below, after all single
                // swatches.
                val otherElements: Array<Color> = arrayOf(
                    Color(AppPalette.swatchOne.toULong()),
                    Color(AppPalette.swatchTwo.toULong())
                )
                // Arguments are positional, so their order must match the constructor. Several
                // swatches, such as swatchSixteen, fill more than one slot. Single swatches are
                // passed as stored, while list entries are wrapped in Color.
                AppColors(
                    AppPalette.swatchFive,
                    AppPalette.swatchEight,
                    AppPalette.swatchOne,
                    listOf(
                        Color(AppPalette.swatchThree.toULong()),
                        Color(AppPalette.swatchFour.toULong())
                    ),
                    AppPalette.swatchSixteen,
                    AppPalette.swatchTen,
                    AppPalette.swatchEleven,
                    AppPalette.swatchSix,
                    AppPalette.swatchFive,
                    AppPalette.swatchNine,
                    AppPalette.swatchSeven,
                    AppPalette.swatchThirteen,
                    AppPalette.swatchTwelve,
                    AppPalette.swatchSixteen,
                    AppPalette.swatchSixteen,
                    AppPalette.swatchNineteen,
                    AppPalette.swatchSeventeen,
                    AppPalette.swatchEighteen,
                    AppPalette.swatchTwentyTwo,
                    AppPalette.swatchTwentyOne,
                    AppPalette.swatchTwentyTwo,
                    AppPalette.swatchSixteen,
                    AppPalette.swatchEighteen,
                    AppPalette.swatchTen,
                    AppPalette.swatchFifteen,
                    AppPalette.swatchFourteen,
                    AppPalette.swatchTwenty,
                    listOf(*otherElements),
                )
            }
            // Each call returns a new typography instance.
            14 -> AppTypography()
            // Returns the Class of Any, which on the JVM is java.lang.Object.
            15 -> Any::class.java
            else -> null
        }
    }

    companion object {
        /**
         * Kinds 0 to 3 match no branch of invoke and also yield null.
         */
        val ACCOUNT_SCREEN_KIND_0_GB = ScreenDataProvider(0)
        val ACCOUNT_SCREEN_KIND_1_GB = ScreenDataProvider(1)
        val ACCOUNT_SCREEN_KIND_2_GB = ScreenDataProvider(2)
        val ACCOUNT_SCREEN_KIND_3_GB = ScreenDataProvider(3)
        val ACCOUNT_SCREEN_KIND_4_GB = ScreenDataProvider(4)
        val ACCOUNT_SCREEN_KIND_5_GB = ScreenDataProvider(5)
        val ACCOUNT_SCREEN_KIND_6_GB = ScreenDataProvider(6)
        val ACCOUNT_SCREEN_KIND_7_GB = ScreenDataProvider(7)
        val ACCOUNT_SCREEN_KIND_8_GB = ScreenDataProvider(8)
        val ACCOUNT_SCREEN_KIND_9_GB = ScreenDataProvider(9)
        val ACCOUNT_SCREEN_KIND_10_GB = ScreenDataProvider(10)
        val ACCOUNT_SCREEN_KIND_11_GB = ScreenDataProvider(11)
        val ACCOUNT_SCREEN_KIND_12_GB = ScreenDataProvider(12)
        val ACCOUNT_SCREEN_KIND_13_GB = ScreenDataProvider(13)
        val ACCOUNT_SCREEN_KIND_14_GB = ScreenDataProvider(14)
        val ACCOUNT_SCREEN_KIND_15_GB = ScreenDataProvider(15)
        val ACCOUNT_SCREEN_KIND_16_GB = ScreenDataProvider(16)
    }
}
