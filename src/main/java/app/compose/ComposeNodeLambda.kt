/*
 * Packs many separate two-argument callbacks into one class and picks the behavior by the integer
 * kind fixed at construction. The companion object holds one shared instance per kind. The generic
 * invoke casts both arguments to the types its kind expects and does one of four things: returns a
 * saved value, writes a setting onto the view resolved for a node, rewrites a constraint scope, or
 * hands off to the composer overload that emits fixed sample content. A caller must pass arguments
 * that match the kind, because a mismatched argument throws ClassCastException at the cast.
 */
package app.compose

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.account.editor.AlwaysTrueFourStrings
import app.account.editor.DataEditorDefaults
import app.account.editor.DataEditorUiState
import app.callbacks.UiComposer
import app.callbacks.UiComposerImpl
import app.constraints.ConstraintScope
import app.constraints.ConstraintType
import app.graphics.ColorUtil
import app.home2.DefaultSettings
import app.home2.MainPageUiState
import app.icons.SharedStateHolder
import app.interop.ComposeFlagsKt
import app.login.LoginSceneUiState
import app.login.LoginStyles
import app.models.UserAccount
import app.modifiers.Modifiers
import app.modifiers.UiModifier
import app.pages.BundleFactory
import app.parking.ui.ParkingScreensKt
import app.registry.StateRegistryOwner
import app.results.Done
import app.saving.SaveScope
import app.screens.CoroutineBuilders
import app.text.ContentPair
import app.theme2.AppColors
import app.theme2.AppTheme
import app.ui.common.ComposeUpdater
import app.ui.composite.ButtonStyles
import app.ui.composite.IconPainter
import app.units.LayoutDir
import app.units.ScreenDensity
import com.callavo.R
import kotlin.jvm.internal.Lambda

/**
 * kind selects the branch in every method below and is never reassigned, so one instance always
 * behaves the same way; the arity 2 given to Lambda matches invoke's two parameters.
 */
class ComposeNodeLambda(
    @JvmField val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * What comes back depends on the kind. Kinds 0 and 1 return the wrapped string, kind 2 returns
     * a two-element list, and kinds 3 to 12 return Unit. Kinds 15 to 19 return the updated scope,
     * and the composing kinds return Unit. Any kind not listed here, including negative values,
     * falls to the last branch and composes.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // The scope cast still throws if p1 is not a SaveScope, even though the scope is otherwise
        // unused; the result is the string held in p2.
        0 -> {
            p1 as SaveScope
            (p2 as StringValue).value
        }
        1 -> {
            p1 as SaveScope
            (p2 as StringRef).value
        }
        // Content and range are saved separately, each with its own saver, into the same scope,
        // and returned with content first and range second; list position is the only thing
        // telling the two parts apart.
        2 -> {
            val scope = p1 as SaveScope
            val info = p2 as ContentPair
            val savedContent = TransitionDefaults.save(info.content, TransitionDefaults.textSaver, scope)
            // The range is wrapped in ContentWrapper before saving, so rangeSaver receives the
            // wrapper rather than the raw range.
            val savedRange = TransitionDefaults.save(ContentWrapper(info.range), TransitionDefaults.rangeSaver, scope)
            ParkingScreensKt.newArrayListOf(savedContent, savedRange)
        }
        // Five kinds share this branch, and setNodeBlock decides which view callback gets the
        // block: kinds 4 and 6 both set the update block, and kinds 5 and 7 both set the release
        // block.
        3,4,5,6,7 -> {
            val node = p1 as androidx.compose.ui.node.a_2
            val block = p2 as (View) -> Unit
            setNodeBlock(node, block)
            Unit
        }
        // Kinds 8 to 12 each resolve the view for the node through ComposeFlagsKt.viewOf and push
        // one value onto it. In order these are the modifier, density, lifecycle owner,
        // saved-state registry owner and layout direction.
        8 -> {
            val node = p1 as androidx.compose.ui.node.a_2
            val modifier = p2 as UiModifier
            ComposeFlagsKt.viewOf(node).setModifier(modifier)
            Unit
        }
        9 -> {
            val node = p1 as androidx.compose.ui.node.a_2
            val density = p2 as ScreenDensity
            ComposeFlagsKt.viewOf(node).setDensity(density)
            Unit
        }
        10 -> {
            val node = p1 as androidx.compose.ui.node.a_2
            val lifecycleOwner = p2 as LifecycleOwner
            ComposeFlagsKt.viewOf(node).setLifecycleOwner(lifecycleOwner)
            Unit
        }
        11 -> {
            val node = p1 as androidx.compose.ui.node.a_2
            val savedStateRegistryOwner = p2 as StateRegistryOwner
            ComposeFlagsKt.viewOf(node).setSavedStateRegistryOwner(savedStateRegistryOwner)
            Unit
        }
        12 -> {
            val node = p1 as androidx.compose.ui.node.a_2
            val layoutDirection = p2 as LayoutDir
            // The view takes an integer rather than the enum, with Ltr mapped to 0 and Rtl to 1.
            // This when has no else, so adding a LayoutDir value would stop it compiling until it
            // is mapped here.
            val layoutDirectionInt = when (layoutDirection) {
                LayoutDir.Ltr -> 0
                LayoutDir.Rtl -> 1
            }
            ComposeFlagsKt.viewOf(node).setLayoutDirection(layoutDirectionInt)
            Unit
        }
        // p2 arrives as a boxed Number and is narrowed with toInt, so any bits beyond Int range
        // are dropped. The composer overload does the work, and this branch returns Unit.
        13,14 -> {
            invoke(p1 as UiComposer, (p2 as Number).toInt())
            Unit
        }
        // Kinds 15 to 19 forward to applyConstraint, which returns the same scope. p2!! throws
        // NullPointerException on a null target, so a null anchor is never stored.
        15 -> {
            applyConstraint(p1 as ConstraintScope, p2!!)
        }
        16 -> {
            applyConstraint(p1 as ConstraintScope, p2!!)
        }
        17 -> {
            applyConstraint(p1 as ConstraintScope, p2!!)
        }
        18 -> {
            applyConstraint(p1 as ConstraintScope, p2!!)
        }
        19 -> {
            applyConstraint(p1 as ConstraintScope, p2!!)
        }
        // Each remaining kind has its own body in the composer overload. They appear as separate
        // branches here only to reach it, and all convert the changed value the same way.
        20,24 -> {
            invoke(p1 as UiComposer, (p2 as Number).toInt())
            Unit
        }
        21 -> {
            invoke(p1 as UiComposer, (p2 as Number).toInt())
            Unit
        }
        22 -> {
            invoke(p1 as UiComposer, (p2 as Number).toInt())
            Unit
        }
        23 -> {
            invoke(p1 as UiComposer, (p2 as Number).toInt())
            Unit
        }
        25 -> {
            invoke(p1 as UiComposer, (p2 as Number).toInt())
            Unit
        }
        26 -> {
            invoke(p1 as UiComposer, (p2 as Number).toInt())
            Unit
        }
        27 -> {
            invoke(p1 as UiComposer, (p2 as Number).toInt())
            Unit
        }
        28 -> {
            invoke(p1 as UiComposer, (p2 as Number).toInt())
            Unit
        }
        else -> { invoke(p1 as UiComposer, (p2 as Number).toInt()); Unit }
    }

    // Each body first skips its content when nothing changed and the composer allows skipping.
    operator fun invoke(composer: UiComposer, changed: Int) {
        when (kind) {
            // Kinds 13 and 14 only run the skip check and emit no content either way.
            13,14 -> {
                // Worked example of the mask: changed 2 gives 2 and 0xb = 2, so the composer is
                // asked whether it is skipping. Changed 3 gives 3, and changed 6 gives 2, so 6
                // also reaches the check. Any result other than 2 always emits the content.
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                    }
                }
            }

            20,24 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Kinds 20 and 24 share this body and draw the same drawable asset, tinted with
                // ColorUtil.iconTint.
                IconPainter.AssetImage(ComposeUpdater.painterResource(R.drawable.ic_rus, composer), null, null, ColorUtil.iconTint, composer, 3128, 4)
            }

            21 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Sample data: a non-editing editor state built around the shared sample account
                // and a fixed composed phone string. It is wrapped in Done, so the screen receives
                // a completed result.
                val sampleUser = UserAccount.sampleAccount
                val previewState = DataEditorUiState(isEditing = false, user = sampleUser, composedPhone = "75550001122")
                CoroutineBuilders.Screen(Done(previewState), AlwaysTrueFourStrings.instance, null, null, null, null, null, null, null, null, composer, 56, 1020)
            }

            22 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Kinds 22, 26 and any unlisted kind call the same Button entry with null and zero
                // defaults. They differ only in the style object passed, which here is
                // DataEditorDefaults.alternateConfig.
                ButtonStyles.Button(null, null, 0L, 0L, 0.0f, DataEditorDefaults.alternateConfig, composer, 12582912, 127)
            }

            23 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // SharedStateHolder.instance is passed as the image source and tinted with the
                // primary color from the AppColors read below.
                val svgLoader = SharedStateHolder.instance
                val impl = composer as UiComposerImpl
                // startGroup and endGroup must pair around consume so the theme lookup sits in its
                // own group. endGroup runs before VectorImage, so the image is emitted after that
                // group closes.
                impl.startGroup(-955251281)
                val colors = impl.consume(AppTheme.lightLocal) as AppColors
                impl.endGroup(false)
                IconPainter.VectorImage(svgLoader, null, null, colors.primary, composer, 48, 4)
            }

            25 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Login sample state with fixed digits and the continue action enabled; the
                // remaining screen parameters are left null.
                val loginState = LoginSceneUiState(phoneDigits = "5550001122", isContinueEnabled = true)
                ComposeUpdater.LoginScreen(loginState, null, null, null, null, composer, 0, 30)
            }

            26 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                ButtonStyles.Button(null, null, 0L, 0L, 0.0f, LoginStyles.linkStyle, composer, 12582912, 127)
            }

            27 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The same spacing value is passed to both modifier calls, starting from
                // Modifiers. The icon is then tinted with onPrimary from the theme read in the
                // group below.
                val spacing = CoroutineBuilders.iconSpacing
                val modifier = androidx.compose.foundation.layout.e_2.j(
                    androidx.compose.foundation.layout.a_2.s(Modifiers, spacing, 0f, 0f, 0f, 14),
                    spacing
                )
                val painter = ComposeUpdater.painterResource(SharedStateHolder.iconRes, composer)
                val impl = composer as UiComposerImpl
                impl.startGroup(-955251281)
                val colors = impl.consume(AppTheme.lightLocal) as AppColors
                impl.endGroup(false)
                IconPainter.AssetImage(painter, null, modifier, colors.onPrimary, composer, 56, 0)
            }

            28 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Shows the main page screen with MainPageUiState.placeholder wrapped in Done and
                // every optional parameter left null.
                BundleFactory.Screen(Done(MainPageUiState.placeholder), null, null, null, null, null, null, null, null, null, null, null, null, null, composer, 8, 0, 16382)
            }

            else -> {
                // Fallback for any kind not matched above, using DefaultSettings.second as the
                // button style.
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                ButtonStyles.Button(null, null, 0L, 0L, 0.0f, DefaultSettings.second, composer, 12582912, 127)
            }
        }
    }

    /**
     * Each field is one shared instance built with its kind. Behavior follows only from the kind
     * value, not from the field name. No field here uses kind 15, 22 or 26.
     */
    companion object {
        @JvmField val SelectorTitle = ComposeNodeLambda(kind = 0)
        @JvmField val SelectorSubtitle = ComposeNodeLambda(kind = 1)
        @JvmField val PagerItems = ComposeNodeLambda(kind = 2)

        /**
         * By the branches in invoke and setNodeBlock: kind 3 sets the reset block, 4 and 6 set the
         * update block, and 5 and 7 set the release block. Kinds 8 to 11 set the modifier,
         * density, lifecycle owner and saved-state owner.
         */
        @JvmField val ResetNodeBlock = ComposeNodeLambda(kind = 3)
        @JvmField val UpdateNodeBlock = ComposeNodeLambda(kind = 4)
        @JvmField val ReleaseNodeBlock = ComposeNodeLambda(kind = 5)
        @JvmField val UpdateNodeBlockAlt = ComposeNodeLambda(kind = 6)
        @JvmField val NodeDensityBlock = ComposeNodeLambda(kind = 7)
        @JvmField val NodeModifierBlock = ComposeNodeLambda(kind = 8)
        @JvmField val NodeLifecycleBlock = ComposeNodeLambda(kind = 9)
        @JvmField val NodeSavedStateBlock = ComposeNodeLambda(kind = 10)
        @JvmField val NodeLayoutDirectionBlock = ComposeNodeLambda(kind = 11)

        /**
         * Kind 12 sets layout direction, and 13 and 14 only run the skip check. Kinds 16 to 19
         * write top-to-top, top-to-bottom, bottom-to-top and bottom-to-bottom links. Kinds 20 and
         * above compose content.
         */
        @JvmField val PhoneCallButton = ComposeNodeLambda(kind = 12)
        @JvmField val ContentPanel = ComposeNodeLambda(kind = 13)
        @JvmField val ContentHeader = ComposeNodeLambda(kind = 14)
        @JvmField val ContentFooter = ComposeNodeLambda(kind = 16)
        @JvmField val ContentDivider = ComposeNodeLambda(kind = 17)
        @JvmField val ConstraintTopToTop = ComposeNodeLambda(kind = 18)
        @JvmField val ConstraintTopToBottom = ComposeNodeLambda(kind = 19)
        @JvmField val ConstraintBottomToTop = ComposeNodeLambda(kind = 20)
        @JvmField val ConstraintBottomToBottom = ComposeNodeLambda(kind = 21)
        @JvmField val PhoneNumberField = ComposeNodeLambda(kind = 23)
        @JvmField val PhoneNumberHint = ComposeNodeLambda(kind = 24)
        @JvmField val PhoneNumberSection = ComposeNodeLambda(kind = 25)
        @JvmField val MapSection = ComposeNodeLambda(kind = 27)
        @JvmField val SettingsSection = ComposeNodeLambda(kind = 28)

    }

    /**
     * Each kind writes one anchor field, sets the matching type and clears the fields that
     * conflict with it, then returns the same scope. Kind 15 clears all four edges, so a baseline
     * link stands alone. The edge kinds clear baseline and the other field on the same side, so a
     * top and a bottom link can coexist. For example, applying 16 and then 19 leaves topToTop and
     * bottomToBottom set, with type BOTTOM_TO_BOTTOM, since type keeps only the last kind applied.
     */
    fun applyConstraint(scope: ConstraintScope, other: Any) = when (kind) {
        15 -> {
            scope.topToTop = null
            scope.topToBottom = null
            scope.bottomToTop = null
            scope.bottomToBottom = null
            scope.type = ConstraintType.BASELINE_TO_BASELINE
            scope.baseline = other
            scope
        }
        16 -> {
            scope.topToBottom = null
            scope.baseline = null
            scope.type = ConstraintType.TOP_TO_TOP
            scope.topToTop = other
            scope
        }
        17 -> {
            scope.topToTop = null
            scope.baseline = null
            scope.type = ConstraintType.TOP_TO_BOTTOM
            scope.topToBottom = other
            scope
        }
        18 -> {
            scope.bottomToBottom = null
            scope.baseline = null
            scope.type = ConstraintType.BOTTOM_TO_TOP
            scope.bottomToTop = other
            scope
        }
        else -> {
            // Kind 19 and any other value reach this branch, so an unexpected kind writes a
            // bottom-to-bottom link.
            scope.bottomToTop = null
            scope.baseline = null
            scope.type = ConstraintType.BOTTOM_TO_BOTTOM
            scope.bottomToBottom = other
            scope
        }
    }

    /**
     * Routes the block to one of three view callbacks by kind. Kind 7, and any value other than 3
     * to 6, sets the release block.
     */
    fun setNodeBlock(node: androidx.compose.ui.node.a_2, block: (View) -> Unit) {
        when (kind) {
            3 -> ComposeFlagsKt.viewOf(node).setResetBlock(block)
            4 -> ComposeFlagsKt.viewOf(node).setUpdateBlock(block)
            5 -> ComposeFlagsKt.viewOf(node).setReleaseBlock(block)
            6 -> ComposeFlagsKt.viewOf(node).setUpdateBlock(block)
            else -> ComposeFlagsKt.viewOf(node).setReleaseBlock(block)
        }
    }
}
