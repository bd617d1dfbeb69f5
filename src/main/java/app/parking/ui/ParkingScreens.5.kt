package app.parking.ui

import android.util.Log
import androidx.compose.foundation.gestures.DraggableElement
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffectImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import app.ui.components.InputDefaults
import app.ui.theme.Dimens
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import app.ui.theme.appColorScheme
import app.ui.theme.appTypography
import app.ui.composite.v2_2
import kotlinx.coroutines.CoroutineScope

@Composable
fun TextFieldContent(
    modifier: Modifier = Modifier,
    initialValue: String,
    value: String = "",
    placeholder: String? = null,
    label: String? = null,
    mask: String = "",
    maskChar: Char = 'X',
    onValueChange: ((String) -> Unit)? = null,
    onMaskFilled: ((String) -> Unit)? = null,
    enabled: Boolean = true,
    isError: Boolean = false,
    isRequired: Boolean = false,
    visualTransformation: VisualTransformation = InputDefaults.visualTransformation,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    trailingIcon: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    colors: TextFieldColors? = null
) {
    // The saved value survives recreation, and initialValue is read only when nothing was saved,
    // so later changes to initialValue never reach the field.
    val textState = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(initialValue))
    }
    // Number of mask positions that take user input.
    val maskInputLength = mask.count { it == maskChar }

    Column(modifier = modifier) {
        // The placeholder is drawn as a title above the field, with an accent " *" when
        // isRequired.
        if (placeholder != null) {
            val title = buildAnnotatedString {
                withStyle(SpanStyle(color = LocalAppColors.current.label)) {
                    append(placeholder)
                }
                if (isRequired) {
                    withStyle(SpanStyle(color = LocalAppColors.current.accent)) {
                        append(" *")
                    }
                }
            }
            Text(
                text = title,
                modifier = Modifier.padding(bottom = Dimens.spacing),
                style = LocalAppTypography.current.label
            )
        }
        // The fifth to seventh colors switch from empty to filled once the text is non-empty, and
        // are recomputed on each recomposition.
        val fieldColors = colors ?: v2_2.c(
            appColorScheme().content,
            appColorScheme().content,
            appColorScheme().content,
            appColorScheme().accent,
            if (textState.value.text.isNotEmpty()) appColorScheme().filled else appColorScheme().empty,
            if (textState.value.text.isNotEmpty()) appColorScheme().filled else appColorScheme().empty,
            if (textState.value.text.isNotEmpty()) appColorScheme().filled else appColorScheme().empty,
            appColorScheme().container,
            appColorScheme().accent,
            appColorScheme().accent,
            appColorScheme().error
        )
        // The field's text comes only from textState; value is shown only as the hint inside an
        // empty field.
        TextField(
            value = textState.value,
            onValueChange = { newValue ->
                textState.value = newValue
                onValueChange?.invoke(newValue.text)
                if (maskInputLength > 0 && newValue.text.length == maskInputLength) {
                    // This fires on every change whose text length equals the number of mask
                    // slots, including cursor moves, so the same text can be reported repeatedly.
                    // For mask "XX-XX" with 'X' it fires at 4 characters; an empty mask never
                    // fires it.
                    onMaskFilled?.invoke(newValue.text)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            textStyle = appTypography().body,
            placeholder = { Text(value) },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            singleLine = true,
            shape = RoundedCornerShape(Dimens.cornerRadius),
            colors = fieldColors
        )
        // The label is shown only together with an error state.
        if (label != null && isError) {
            Text(
                text = label,
                modifier = Modifier.padding(top = Dimens.spacing),
                color = appColorScheme().error,
                style = appTypography().caption
            )
        }
    }
}

@OptIn(InternalComposeApi::class)
@Composable
fun rememberKeyedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    val applyContext = currentComposer.applyCoroutineContext
    // The effect is replaced, cancelling the running one, only when key1 or key2 changes.
    remember(key1, key2) { LaunchedEffectImpl(applyContext, block) }
}

@OptIn(InternalComposeApi::class)
@Composable
fun rememberSingleKeyEffect(key: Any?, block: suspend CoroutineScope.() -> Unit) {
    val applyContext = currentComposer.applyCoroutineContext
    remember(key) { LaunchedEffectImpl(applyContext, block) }
}

@JvmField
val ParkingScreens: Int = 0
lateinit var Error: p2.k_2
lateinit var Primary: ModifierChain
lateinit var Secondary: ModifierChain
lateinit var Tertiary: ModifierChain
fun logError(tag: String, message: String) {
    // 6 matches Log.ERROR.
    if (!isLoggable(6, tag)) return
    Log.e(tag, message)
}

/**
 * onDragStopped receives only the velocity along the given orientation.
 */
fun draggableModifier(
    modifier: Modifier,
    state: DraggableState,
    orientation: Orientation,
    enabled: Boolean = true,
    startDragImmediately: Boolean = false,
    onDragStopped: suspend CoroutineScope.(velocity: Float) -> Unit = {}
): Modifier = modifier.then(
    DraggableElement(
        state,
        orientation,
        enabled,
        null,
        { startDragImmediately },
        {},
        { velocity -> onDragStopped(if (orientation == Orientation.Horizontal) velocity.x else velocity.y) },
        false
    )
)

/**
 * One visited set is shared by all roots, so a node reachable from several roots is entered once.
 */
fun <T : Any> Collection<T>.collectVisited(graph: NodeGraph, updater: ComposeUpdater): Any? {
    val visited = VisitedNodes(0)
    forEach { node -> visitNode(node, graph, visited, updater) }
    return updater.result()
}

fun visitNode(node: Any?, graph: NodeGraph, visited: VisitedNodes, updater: ComposeUpdater) {
    if (node == null) {
        reportNull(22)
        throw NullPointerException()
    }
    // Already seen nodes are skipped, which also stops cycles.
    if (!visited.nodes.add(node)) return
    // When enter returns false, the children are skipped and leave is not called.
    if (!updater.enter(node)) return
    graph.neighbors(node).forEach { child -> visitNode(child, graph, visited, updater) }
    updater.leave(node)
}

/**
 * 3725 gives "01:02:05"; hours are not wrapped at 24, so 90000 gives "25:00:00".
 */
fun formatDuration(seconds: Int): String {
    val hours = seconds / 3600
    val minutes = (seconds / 60) % 60
    val remainingSeconds = seconds % 60
    return "%02d:%02d:%02d".format(hours, minutes, remainingSeconds)
}

fun throwCountOverflow(): Nothing {
    throw ArithmeticException("Count overflow has happened.")
}

fun throwIndexOverflow(): Nothing {
    throw ArithmeticException("Index overflow has happened.")
}

lateinit var SizeSteps: IntArray
lateinit var ColorSteps: IntArray
lateinit var ComposeNodeFactory: NodeSet
const val DEFAULT_FLAGS = 0

fun throwCastError(value: Any?, targetType: String): Nothing {
    val actualType = if (value == null) "null" else value::class.java.name
    val exception = ClassCastException("$actualType cannot be cast to $targetType")
    // enclosingClass of the anonymous object is the class that holds this top-level function.
    jd.a_2.S0(object {}.javaClass.enclosingClass.name, exception)
    throw exception
}
