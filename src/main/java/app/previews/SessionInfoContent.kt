/*
 * Shows details of the session in viewModel, using one of two bodies chosen by kind. Kind 0
 * remembers a Measurer, a ConstraintLayoutScope and a false remeasure flag across recompositions.
 * It turns them into a measure policy and lays out content that receives the scope, a
 * helpers-changed callback and the session. Any other kind emits a column node holding a title,
 * then arrival and leaving rows separated by a divider, with spacers between. Both bodies return
 * early when the composer reports it is skipping.
 */
package app.previews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import app.animation.ComposeFlags
import app.compose.ConstraintContentLambda
import app.compose.SemanticsLambda
import app.compose.util.UiUtils
import app.compose.util.invokeWithIndex
import app.compose.util.modifierContent
import app.compose.util.recordAndCompose
import app.compose.util.rememberConstraintMeasurePolicy
import app.compose.util.resourceString
import app.compose.util.setNodeValue
import app.compose.util.spacer
import app.compose.util.trackedComposableLambda
import app.session2.ClosedSession
import app.theme2.LocalAppColors
import app.theme2.LocalAppTypography
import app.ui.common.ItemSpacing
import app.ui.common.ScreenPadding
import app.ui.components.dividerRow
import app.ui.compose.ColumnLayout
import app.ui.composite.TextComposable
import app.ui2.TextWidget
import com.callavo.R

class SessionInfoContent(
    val viewModel: ClosedSession,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the changed bits masked with 0xb equal 2 and the composer is skipping, the
                // body jumps to its group end and returns. This keeps what the last composition
                // emitted.
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val modifier = Modifier.fillMaxWidth().padding(
                    horizontal = ScreenPadding,
                    vertical = ItemSpacing,
                )
                val session = viewModel
                // Constraint layout: measurer, scope and remeasure flag are remembered in turn
                var measurerSlot = UiUtils.remember(composer, -270267587, -3687241)
                val empty = Composer.Empty
                // Composer.Empty means the slot was never written, so the Measurer is created and
                // stored only on first composition. Later passes reuse that same instance, which
                // both the semantics and the measure policy receive.
                if (measurerSlot === empty) {
                    measurerSlot = Measurer()
                    composer.updateRememberedValue(measurerSlot)
                }
                composer.endReplaceableGroup()
                val measurer = measurerSlot as Measurer
                // Each remembered value is read inside its own replaceable group. This keeps the
                // measurer, scope and flag in the same slot positions and the same order on every
                // pass.
                composer.startReplaceableGroup(-3687241)
                var scopeSlot = composer.rememberedValue()
                if (scopeSlot === empty) {
                    scopeSlot = ConstraintLayoutScope()
                    composer.updateRememberedValue(scopeSlot)
                }
                composer.endReplaceableGroup()
                val scope = scopeSlot as ConstraintLayoutScope
                composer.startReplaceableGroup(-3687241)
                var remeasureSlot = composer.rememberedValue()
                if (remeasureSlot === empty) {
                    // The remeasure flag starts false and is shared with the measure policy built
                    // next.
                    remeasureSlot = mutableStateOf(false)
                    composer.updateRememberedValue(remeasureSlot)
                }
                composer.endReplaceableGroup()
                // The returned pair gives the measure policy as first. Its second is a callback
                // handed to the content lambda together with the scope and the session.
                val result = rememberConstraintMeasurePolicy(
                    scope,
                    remeasureSlot as MutableState<Boolean>,
                    measurer,
                    composer,
                )
                val measurePolicy = result.first as MeasurePolicy
                val onHelpersChanged = result.second as () -> Unit
                ComposeFlags(
                    modifier.semantics(false, SemanticsLambda(measurer, 3)),
                    trackedComposableLambda(
                        composer,
                        -819894182,
                        ConstraintContentLambda(scope, 0, onHelpersChanged, session, 11),
                    ),
                    measurePolicy,
                    composer,
                    48,
                    0,
                )
                composer.endReplaceableGroup()
                return
            }
            else -> {
                // This is the same skip check as in the constraint body, done before any group or
                // node is opened.
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                composer.startReplaceableGroup(-483455358)
                // Column layout: the node is created or reused, then its policy, locals and key hash are set
                val columnPolicy = ColumnLayout(
                    arrangement = Arrangement.Top,
                    alignment = Alignment.Start,
                    visible = composer,
                )
                composer.startReplaceableGroup(-1323940314)
                val currentLevel = composer.compositeKeyHash
                val slot = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val content = modifierContent(Modifier)
                // A node can only be emitted through an Applier; otherwise invalidApplier is
                // called.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startNode()
                // On first composition a new node is made from the ComposeUiNode constructor. On
                // recomposition the existing node is reused rather than replaced.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The measure policy and the resolved composition locals are set on the node on
                // every pass.
                setNodeValue(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                setNodeValue(composer, slot, ComposeUiNode.SetResolvedCompositionLocals)
                val locals = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is written only when inserting or when the remembered
                // value differs from the current one. Unchanged recompositions therefore skip the
                // write.
                if (composer.inserting || composer.rememberedValue() != currentLevel) {
                    recordAndCompose(currentLevel, composer, currentLevel, locals)
                }
                invokeWithIndex(0, content, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                spacer(Modifier.height(ScreenPadding), composer)
                val bodyModifier = Modifier.fillMaxWidth().padding(horizontal = ScreenPadding)
                // The title uses the string resource, carNumberStyle from the app typography and
                // the surface colour. Each composition local is read inside its own replaceable
                // group.
                val titleText = resourceString(R.string.closed_session_common_info_title, composer)
                composer.startReplaceableGroup(-392739274)
                val appTypography = composer.consume(LocalAppTypography)
                composer.endReplaceableGroup()
                val typography = appTypography.carNumberStyle
                composer.startReplaceableGroup(-955251281)
                val colors = composer.consume(LocalAppColors)
                composer.endReplaceableGroup()
                // Only the text, modifier, surface colour and style carry values here. Every other
                // argument is passed as null, zero or false.
                TextComposable(
                    titleText,
                    bodyModifier,
                    colors.surface,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    typography,
                    composer,
                    0,
                    0,
                    65528,
                )
                spacer(Modifier.height(ScreenPadding), composer)
                // Date rows get horizontal padding only, without the full-width modifier the title
                // uses.
                val datePadding = Modifier.padding(horizontal = ScreenPadding)
                val arrivalText = resourceString(R.string.closed_session_arrival_date, composer)
                val s = viewModel
                // The arrival row shows arrivalDate and arrivalInfo. The leaving row below shows
                // leavingDate and leavingInfo.
                TextWidget(
                    datePadding,
                    arrivalText,
                    s.arrivalDate,
                    s.arrivalInfo,
                    composer,
                    0,
                )
                // ItemSpacing spacers frame the divider, while the column starts and ends with
                // ScreenPadding spacers.
                spacer(Modifier.height(ItemSpacing), composer)
                dividerRow(composer, 0)
                spacer(Modifier.height(ItemSpacing), composer)
                TextWidget(
                    Modifier.padding(horizontal = ScreenPadding),
                    resourceString(R.string.closed_session_leaving_date, composer),
                    s.leavingDate,
                    s.leavingInfo,
                    composer,
                    0,
                )
                spacer(Modifier.height(ScreenPadding), composer)
                // Closes the innermost open group first. endNode then finishes the column node,
                // and the two final ends close the groups opened for the node and the column.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                return
            }
        }
    }
}
