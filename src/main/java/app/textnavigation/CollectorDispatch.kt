/*
 * Routes each value collected from a flow to one of several handlers, chosen by the kind number
 * fixed at construction, and casts target and argument to whatever that handler needs. Kinds 0 and
 * 1 drive Compose offset and ripple animations. Kinds 2 and 3 hand values to other helpers. Kinds
 * 4 to 9 store sessions and update view-model state for the login, group and app-update screens.
 * Kind 10 pairs each value with a running index, and any other kind treats values as subscriber
 * counts. A target or argument of the wrong type for the chosen kind fails with ClassCastException
 * when a value is collected.
 */
package app.textnavigation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleIndicationInstance
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.lifecycle.viewModelScope
import app.group.FamilyGroupViewModel
import app.group2.GroupDetailsUiState
import app.joingroup.JoinGroupViewModel
import app.joingroup.JoinedGroupTask
import app.joinstate.JoinGroupUiState
import app.logging.Logs
import app.login.LoginFailure
import app.login.LoginResult
import app.login2.LoginUseCase
import app.login.SessionCreated
import app.login.SessionResult
import app.loginui.LoginSucceededTask
import app.login.LoginViewModel
import app.login2.Success
import app.sorting.SelectorComparator
import app.startup2.UpdateViewModel
import app.updatetype.UpdateType
import app.updateversion.NoUpdateTask
import app.updateversion.UpdateAvailableTask
import app.updateversion.UpdateVersionViewModel
import app.version2.AppVersions
import com.callavo.R
import familygroup.model.FamilyGroupDetail
import familygroup.model.JoinGroupError
import familygroup.model.JoinGroupResult
import familygroup.model.JoinGroupSuccess
import familygroup.model.MemberRole
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Flow collector whose behaviour is selected by [kind]; [target] and [argument]
 * are the values the selected behaviour works on.
 */
class CollectorDispatch(val kind: Int, val target: Any?, val argument: Any?) : FlowCollector<Any?> {

    /**
     * Kind 8 writes the resolved update type, the update URL and a cleared loading flag straight
     * onto the UpdateViewModel. Every other kind, such as 9, launches a task on the main
     * dispatcher in the UpdateVersionViewModel's scope. Both resolve the type from the argument
     * string and the loaded versions.
     */
    fun onVersionsLoaded(versions: AppVersions) {
        when (kind) {
            8 -> {
                val viewModel = target as UpdateViewModel
                viewModel.updateType = viewModel.versionChecker.resolveUpdateType(argument as String, versions)
                viewModel.updateUrl = versions.updateUrl
                viewModel.isLoading.value = false
            }

            else -> {
                val viewModel = target as UpdateVersionViewModel
                when (viewModel.versionChecker.resolveUpdateType(argument as String, versions)) {
                    // REQUIRED and OPTIONAL both lead to the same update-available task and NONE
                    // to the no-update task; any other type launches nothing.
                    UpdateType.REQUIRED, UpdateType.OPTIONAL ->
                        viewModel.viewModelScope.launch(Dispatchers.Main, block = UpdateAvailableTask(viewModel))

                    UpdateType.NONE ->
                        viewModel.viewModelScope.launch(Dispatchers.Main, block = NoUpdateTask(viewModel))

                    else -> Unit
                }
            }
        }
    }

    // Sends START downstream the first time the count becomes positive.
    @Suppress("UNCHECKED_CAST")
    suspend fun onSubscriptionCount(count: Int) {
        // A zero or negative count does nothing. The BooleanRef is shared state and is never reset
        // here, so once START has been sent, a count that drops to zero and rises again sends
        // nothing more.
        if (count > 0) {
            val started = target as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (argument as FlowCollector<SharingCommand>).emit(SharingCommand.START)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Each branch casts value, target and argument to the types for its kind; kinds 8 and 9
        // share onVersionsLoaded, and any kind outside 0 to 10 is handled as a subscription count.
        when (kind) {
            0 -> {
                val targetValue = value as Offset
                val animatable = target as Animatable<Offset, AnimationVector2D>
                // The argument scope animates only a change in y with both offsets specified, so
                // emit can return at once. In every other case, including an x-only change, the
                // animatable snaps inside this suspending call. For example, (0,10) to (0,20)
                // animates, while (5,10) to (0,10) snaps.
                if (animatable.value.isSpecified && targetValue.isSpecified &&
                    animatable.value.y != targetValue.y
                ) {
                    (argument as CoroutineScope).launch(block = OffsetAnimationTask(animatable, targetValue))
                } else {
                    animatable.snapTo(targetValue)
                }
            }

            1 -> {
                val interaction = value as Interaction
                val instance = target as RippleIndicationInstance
                val scope = argument as CoroutineScope
                // Presses add a ripple, and release and cancel remove the ripple of the press they
                // end, so each ripple is matched to its press by identity.
                if (interaction is PressInteraction.Press) {
                    instance.addRipple(interaction, scope)
                } else if (interaction is PressInteraction.Release) {
                    instance.removeRipple(interaction.press)
                } else if (interaction is PressInteraction.Cancel) {
                    instance.removeRipple(interaction.press)
                } else {
                    // Hover, focus and drag events keep the state layer's list in order of
                    // arrival: start events append, and end events remove their matching start.
                    // Any other interaction returns before the layer is touched.
                    val stateLayer = instance.stateLayer
                    val interactions = stateLayer.interactions
                    when (interaction) {
                        is HoverInteraction.Enter -> interactions.add(interaction)
                        is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                        is FocusInteraction.Focus -> interactions.add(interaction)
                        is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                        is DragInteraction.Start -> interactions.add(interaction)
                        is DragInteraction.Stop -> interactions.remove(interaction.start)
                        is DragInteraction.Cancel -> interactions.remove(interaction.start)
                        else -> return
                    }
                    // The latest still-active interaction decides what the layer shows. Nothing
                    // animates when it equals the one already shown: after hover enter, focus and
                    // hover exit, the list is [focus], which is still current.
                    val newInteraction = interactions.lastOrNull()
                    if (stateLayer.currentInteraction != newInteraction) {
                        if (newInteraction != null) {
                            val rippleAlpha = stateLayer.rippleAlpha as State<RippleAlpha>
                            // The target alpha follows the event just handled, and every event not
                            // listed, removal events included, gives 0f. The tween instead follows
                            // the new top interaction, and focus and drag use a 45 ms linear
                            // tween.
                            val targetAlpha = when (interaction) {
                                is HoverInteraction.Enter -> rippleAlpha.value.hoveredAlpha
                                is FocusInteraction.Focus -> rippleAlpha.value.focusedAlpha
                                is DragInteraction.Start -> rippleAlpha.value.draggedAlpha
                                else -> 0f
                            }
                            val incomingAnimationSpec: TweenSpec<Float> = when (newInteraction) {
                                is HoverInteraction.Enter -> f1.t_2.a
                                is FocusInteraction.Focus -> TweenSpec(durationMillis = 45, easing = LinearEasing)
                                is DragInteraction.Start -> TweenSpec(durationMillis = 45, easing = LinearEasing)
                                else -> f1.t_2.a
                            }
                            scope.launch(block = f1.w_2(stateLayer, targetAlpha, incomingAnimationSpec, null))
                        } else {
                            // With the list empty the layer fades out, using a spec tied to the
                            // interaction that was shown; only drag gets its own 150 ms linear
                            // tween here.
                            val previousInteraction = stateLayer.currentInteraction
                            val outgoingAnimationSpec: TweenSpec<Float> = when (previousInteraction) {
                                is HoverInteraction.Enter -> f1.t_2.a
                                is FocusInteraction.Focus -> f1.t_2.a
                                is DragInteraction.Start -> TweenSpec(durationMillis = 150, easing = LinearEasing)
                                else -> f1.t_2.a
                            }
                            scope.launch(block = f1.x_2(stateLayer, outgoingAnimationSpec, null))
                        }
                        // This is recorded after the animation is launched, so the next event
                        // compares against the interaction now on screen.
                        stateLayer.currentInteraction = newInteraction
                    }
                }
            }

            2 -> {
                // Passes target, argument and value unchanged to a static helper.
                f5.o2_2.b(target as f5.o2_2, argument as f5.t0_2, value as f5.j0_2)
            }

            3 -> {
                val pagingData = value as f5.e1_2
                val logger = kh.z_2.n
                // The log message is built only when the logger field is non-null and oi.c_2.G(2)
                // returns true.
                if (logger != null && oi.c_2.G(2)) {
                    oi.c_2.H(2, "Collected $pagingData")
                }
                val presenter = target as g5.c_2
                // withContext runs on the target's context property b, so emit suspends until that
                // block finishes.
                withContext(presenter.b, f5.z2_2(pagingData, presenter, argument as f5.y2_2, null))
            }

            4 -> {
                val downstream = target as FlowCollector<SessionResult>
                val result = value as SessionResult
                // The session goes into the repository's memory store and storage before the
                // result is forwarded, so downstream collectors see it saved. Every result,
                // whether created or not, is emitted downstream.
                if (result is SessionCreated) {
                    Logs.tag("LoginUseCase").log("Session created")
                    val repository = (argument as LoginUseCase).sessionRepository
                    val session = result.session
                    Logs.tag("SessionRepository").log("Setting session")
                    repository.memoryStore.session = session
                    repository.storage.save(session)
                }
                downstream.emit(result)
            }

            5 -> {
                val detail = value as FamilyGroupDetail
                val viewModel = target as FamilyGroupViewModel
                val uiState = viewModel.uiState
                val cars = detail.cars
                // With no cars, the car name is an empty string.
                val carName = cars.firstOrNull()?.name ?: ""
                val members = detail.members
                val sortedMembers = members.sortedWith(SelectorComparator(5))
                // This is true only when a member marked as current user exists and has the ADMIN
                // role; if no such member exists, the role is null and the result is false.
                val isAdmin = members.firstOrNull { it.isCurrentUser }?.role == MemberRole.ADMIN
                val state = GroupDetailsUiState(
                    detail.name,
                    carName,
                    sortedMembers,
                    isAdmin,
                    detail.firstFlag,
                    detail.secondFlag,
                    detail.fourthFlag,
                    detail.thirdFlag,
                    argument as String
                )
                // The state is published before the view model's groupName and carName are set.
                uiState.value = Success(state)
                viewModel.groupName = detail.name
                viewModel.carName = cars.firstOrNull()?.name ?: ""
            }

            6 -> {
                val result = value as JoinGroupResult
                // Results that are neither success nor error are ignored.
                if (result is JoinGroupSuccess) {
                    val viewModel = target as JoinGroupViewModel
                    // withContext suspends collection until the joined-group task has run on the
                    // main dispatcher.
                    withContext(Dispatchers.Main, JoinedGroupTask(viewModel, argument as String))
                } else if (result is JoinGroupError) {
                    val viewModel = target as JoinGroupViewModel
                    // A null error message falls back to the technical-error string resource.
                    val message = result.message
                        ?: viewModel.context.getString(R.string.technical_error_try_later)
                    // The error is shown only when the current state is a Success holding a
                    // non-null JoinGroupUiState; in any other state it is dropped.
                    val success = viewModel.uiState.value as? Success
                    if (success != null) {
                        val state = success.data as JoinGroupUiState?
                        if (state != null) {
                            viewModel.uiState.value = Success(state.copy().copy(errorMessage = message))
                        }
                    }
                }
            }

            7 -> {
                val result = value as LoginResult
                val viewModel = target as LoginViewModel
                // Any result that is not a LoginFailure counts as success. A null failure message
                // becomes an empty string, and showError is still set.
                if (result is LoginFailure) {
                    val uiState = viewModel.uiState
                    uiState.value = uiState.value.copy(showError = true, errorMessage = result.message ?: "")
                } else {
                    withContext(Dispatchers.Main, LoginSucceededTask(viewModel, argument as String))
                }
            }

            8 -> onVersionsLoaded(value as AppVersions)

            9 -> onVersionsLoaded(value as AppVersions)

            10 -> {
                val downstream = target as FlowCollector<IndexedValue<Any?>>
                val counter = argument as Ref.IntRef
                // The counter is shared across emissions and advances before each emit. Int
                // overflow turns it negative: after index Int.MAX_VALUE is emitted, the counter
                // wraps to Int.MIN_VALUE, and the next value throws instead of getting a negative
                // index.
                val index = counter.element
                counter.element = index + 1
                if (index < 0) {
                    throw ArithmeticException("Index overflow has happened")
                }
                downstream.emit(IndexedValue(index, value))
            }

            else -> onSubscriptionCount((value as Number).toInt())
        }
    }
}
