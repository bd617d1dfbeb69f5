/*
 * Re-invokes one of fifteen composables with arguments captured when the lambda was built. The
 * four constructors store the same seven fields, each assigning the parameters in its own order.
 * The Function2 entry point casts its two arguments to a composer and an Int and forwards them to
 * the typed invoke. That invoke switches on caseId and casts target, action, argument and block to
 * the chosen composable's parameter types. It also passes the stored flags, so a field of the
 * wrong type fails only when the lambda runs.
 */
package app.coroutine

import common.Common
import coroutines.ComposeSupport
import details.DetailsState
import entries.EntryState
import grouping.GroupingState
import helpers.UiParts
import history.HistoryState
import info.InfoScreen
import info.InfoState
import items.ItemsState
import material.MaterialDialogs
import media.MediaState
import motion.Motion
import records.RecordsState
import runtime.ComposerApi
import screens.FeatureState
import screens.Screens
import ui.UiModifier
import widgets.Widgets
import window.DialogOptions
import window.PopupOptions
import window.Popups
import window.PositionProvider
import kotlin.jvm.internal.Lambda

/**
 * Re-invokes one of several composables with its captured arguments; [caseId] selects the composable.
 */
class SheetArgsLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Values 0 to 13 each select a named composable in invoke(composer, changed); any other value,
     * negative ones included, falls through to the labeledField branch.
     */
    @JvmField val caseId: Int
    /**
     * Untyped on purpose: depending on caseId it is cast to a UiModifier, a PositionProvider, one
     * of several state holders, or a String.
     */
    @JvmField val target: Any?
    @JvmField val action: Any?
    @JvmField val argument: Any?
    @JvmField val block: Any?
    @JvmField val changedFlags: Int
    /**
     * Forwarded unchanged to the selected composable in every branch.
     */
    @JvmField val defaultFlags: Int

    /**
     * Stores its arguments as given; which value ends up in action versus argument depends on the
     * constructor chosen, so a caller must match the slot order the target branch of
     * invoke(composer, changed) reads.
     */
    constructor(
        target: Any?,
        action: Any?,
        argument: Any?,
        block: Function<*>?,
        changedFlags: Int,
        defaultFlags: Int,
        caseId: Int
    ) : super(2) {
        this.caseId = caseId
        this.target = target
        this.action = action
        this.argument = argument
        this.block = block
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * p2 must be a Number or the cast throws ClassCastException; whatever caseId holds, every
     * branch delegates to the typed overload and returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> {
                invoke(p1 as ComposerApi?, (p2 as Number).toInt())
                return Unit
            }
            1 -> {
                invoke(p1 as ComposerApi?, (p2 as Number).toInt())
                return Unit
            }
            2 -> {
                invoke(p1 as ComposerApi?, (p2 as Number).toInt())
                return Unit
            }
            3 -> {
                invoke(p1 as ComposerApi?, (p2 as Number).toInt())
                return Unit
            }
            4 -> {
                invoke(p1 as ComposerApi?, (p2 as Number).toInt())
                return Unit
            }
            5 -> {
                invoke(p1 as ComposerApi?, (p2 as Number).toInt())
                return Unit
            }
            6 -> {
                invoke(p1 as ComposerApi?, (p2 as Number).toInt())
                return Unit
            }
            7 -> {
                invoke(p1 as ComposerApi?, (p2 as Number).toInt())
                return Unit
            }
            8 -> {
                invoke(p1 as ComposerApi?, (p2 as Number).toInt())
                return Unit
            }
            9 -> {
                invoke(p1 as ComposerApi?, (p2 as Number).toInt())
                return Unit
            }
            10 -> {
                invoke(p1 as ComposerApi?, (p2 as Number).toInt())
                return Unit
            }
            11 -> {
                invoke(p1 as ComposerApi?, (p2 as Number).toInt())
                return Unit
            }
            12 -> {
                invoke(p1 as ComposerApi?, (p2 as Number).toInt())
                return Unit
            }
            13 -> {
                invoke(p1 as ComposerApi?, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                invoke(p1 as ComposerApi?, (p2 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Differs from the first constructor in typing the third parameter as Function0, so a call
     * passing a known Function0 there binds here and stores it as action, while the second value
     * goes to argument.
     */
    constructor(
        target: Any?,
        argument: Any?,
        action: Function0<*>?,
        block: Function<*>?,
        changedFlags: Int,
        defaultFlags: Int,
        caseId: Int
    ) : super(2) {
        this.caseId = caseId
        this.target = target
        this.argument = argument
        this.action = action
        this.block = block
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Pins caseId to 12 and places each value where the mediaContent branch reads it: modifier in
     * target, MediaState in argument, GroupingState in block, callback in action.
     */
    constructor(
        modifier: UiModifier?,
        media: MediaState?,
        grouping: GroupingState?,
        action: Function0<*>?,
        changedFlags: Int,
        defaultFlags: Int
    ) : super(2) {
        this.caseId = 12
        this.target = modifier
        this.argument = media
        this.block = grouping
        this.action = action
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Takes the callback first, matching the parameter order of the lazy layout and dialog calls
     * in cases 0 and 1.
     */
    constructor(
        action: Function0<*>?,
        modifier: UiModifier?,
        argument: Any?,
        block: Function2<*, *, *>?,
        changedFlags: Int,
        defaultFlags: Int,
        caseId: Int
    ) : super(2) {
        this.caseId = caseId
        this.action = action
        this.target = modifier
        this.argument = argument
        this.block = block
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Each branch casts the captured fields to the parameter types of one composable and returns
     * at once, so exactly one composable runs per call.
     */
    fun invoke(composer: ComposerApi?, changed: Int) {
        when (caseId) {
            0 -> {
                // Bit 0 is set before the flags go through updateChangedFlags, e.g. 6 becomes 7;
                // every branch does the same.
                Common.lazyLayout(action as Function0<*>?, target as UiModifier?, argument as PrefetchState?, block as Function2<*, *, *>?, composer, ComposeSupport.updateChangedFlags(changedFlags or 1), defaultFlags)
                return
            }
            1 -> {
                MaterialDialogs.dialog(action as Function0<*>?, target as UiModifier?, argument as DialogOptions?, block as Function2<*, *, *>?, composer, ComposeSupport.updateChangedFlags(changedFlags or 1), defaultFlags)
                return
            }
            2 -> {
                Popups.popup(target as PositionProvider?, action as Function0<*>?, argument as PopupOptions?, block as Function2<*, *, *>?, composer, ComposeSupport.updateChangedFlags(changedFlags or 1), defaultFlags)
                return
            }
            3 -> {
                kotlin.jvm.internal.j_2.y(target as EntryState?, action as Function0<*>?, argument as Function1<*, *>?, block as Function0<*>?, composer, ComposeSupport.updateChangedFlags(changedFlags or 1), defaultFlags)
                return
            }
            4 -> {
                Screens.detailsScreen(target as DetailsState?, action as Function0<*>?, argument as Function1<*, *>?, block as Function0<*>?, composer, ComposeSupport.updateChangedFlags(changedFlags or 1), defaultFlags)
                return
            }
            5 -> {
                // From here, in cases 5, 8, 10 and 11, argument is passed before action, unlike
                // cases 3, 4, 6, 7 and 9.
                Screens.entryList(target as UiModifier?, argument as List<*>?, action as Function0<*>?, block as Function0<*>?, composer, ComposeSupport.updateChangedFlags(changedFlags or 1), defaultFlags)
                return
            }
            6 -> {
                Widgets.actionsContent(target as UiModifier?, action as Function0<*>?, argument as Function0<*>?, block as Function0<*>?, composer, ComposeSupport.updateChangedFlags(changedFlags or 1), defaultFlags)
                return
            }
            7 -> {
                Widgets.itemsContent(target as ItemsState?, action as Function0<*>?, argument as Function0<*>?, block as Function0<*>?, composer, ComposeSupport.updateChangedFlags(changedFlags or 1), defaultFlags)
                return
            }
            8 -> {
                UiParts.recordsContent(target as RecordsState?, argument as Function1<*, *>?, action as Function0<*>?, block as Function0<*>?, composer, ComposeSupport.updateChangedFlags(changedFlags or 1), defaultFlags)
                return
            }
            9 -> {
                Screens.featureScreen(target as FeatureState?, action as Function0<*>?, argument as Function1<*, *>?, block as Function0<*>?, composer, ComposeSupport.updateChangedFlags(changedFlags or 1), defaultFlags)
                return
            }
            10 -> {
                // block is cast to Function1 here, whereas the neighbouring cases cast it to
                // Function0.
                Motion.historyContent(target as HistoryState?, argument as Function1<*, *>?, action as Function0<*>?, block as Function1<*, *>?, composer, ComposeSupport.updateChangedFlags(changedFlags or 1), defaultFlags)
                return
            }
            11 -> {
                InfoScreen.infoContent(target as InfoState?, argument as Function1<*, *>?, action as Function0<*>?, block as Function0<*>?, composer, ComposeSupport.updateChangedFlags(changedFlags or 1), defaultFlags)
                return
            }
            12 -> {
                // Reads the fields in the layout fixed by the caseId-12 constructor.
                Common.mediaContent(target as UiModifier?, argument as MediaState?, block as GroupingState?, action as Function0<*>?, composer, ComposeSupport.updateChangedFlags(changedFlags or 1), defaultFlags)
                return
            }
            13 -> {
                // target and argument must each be a String or null.
                Screens.messageDialog(target as String?, argument as String?, action as Function0<*>?, block as Function0<*>?, composer, ComposeSupport.updateChangedFlags(changedFlags or 1), defaultFlags)
                return
            }
            else -> {
                // action, not argument, is cast to the first String here, so callers must put the
                // two strings in action and argument in that order.
                UiParts.labeledField(target as UiModifier?, action as String?, argument as String?, block as Function1<*, *>?, composer, ComposeSupport.updateChangedFlags(changedFlags or 1), defaultFlags)
                return
            }
        }
    }
}
