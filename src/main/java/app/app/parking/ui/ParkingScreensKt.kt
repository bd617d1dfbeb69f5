package app.parking.ui

import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner
import com.squareup.moshi.JsonDataException
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.AbstractMap
import java.util.zip.DataFormatException
import java.util.zip.Inflater
import app.previews.ParamsContent
import app.qrscan.BarcodeScannerViewFactory

lateinit var ComposeNodeFactory: p2.k_2
lateinit var ErrorReporter: be.a_2
var layoutDepth = 0

lateinit var PrimaryStyle: be.d0_2
lateinit var buttonFont: be.d0_2

// Follows the tracked pointer (switching to another pressed pointer once it lifts) and reports each
// accepted change; returns true when the pointer is released, false when it is consumed or lost.
suspend fun collectUntilMatch(
    scope: k2.l0_2,
    accept: p0.a_2,
    pointerId: Long,
    onChange: p0.p0_2,
): Boolean {
    if (p0.k0_2.d(scope.e.p, pointerId)) {
        return false
    }
    var currentId = pointerId
    while (true) {
        val event = k2.l0_2.c(scope) as k2.k_2
        val change = event.a.firstOrNull { k2.q_2.a((it as k2.r_2).a, currentId) } as k2.r_2?
        if (change != null) {
            // When the tracked pointer lifts, tracking moves to any other pointer still pressed,
            // so a multi-finger gesture continues.
            if (kotlin.jvm.internal.j_2.N(change)) {
                val pressed = event.a.firstOrNull { (it as k2.r_2).d } as k2.r_2?
                if (pressed != null) {
                    currentId = pressed.a
                    continue
                }
            } else if (!(accept.invoke(change) as Boolean)) {
                continue
            }
        }
        // A tracked pointer that is missing or whose change reports b() ends tracking with false.
        if (change == null || change.b()) {
            break
        }
        if (kotlin.jvm.internal.j_2.N(change)) {
            onChange.invoke(change)
            return true
        }
        onChange.invoke(change)
        currentId = change.a
    }
    return false
}

fun newArrayListOf(vararg elements: Any?): ArrayList<Any?> =
    if (elements.isEmpty())
        ArrayList()
    else
        ArrayList(elements.asList())

fun singleOrEmptyList(list: List<Any?>): List<Any?> {
    // Sizes 0 and 1 are replaced by compact immutable lists; larger lists are returned as the same
    // instance.
    return when (list.size) {
        0 -> emptyList()
        1 -> singletonListOf(list[0])
        else -> list
    }
}

fun asMutableCollection(collection: Collection<Any?>): MutableCollection<Any?> =
    collection as MutableCollection<Any?>

fun collectPackageFragments(provider: jf.j0_2, fqName: hg.c_2): ArrayList<Any?> {
    val result = ArrayList<Any?>()
    collectPackageFragmentsInto(provider, fqName, result)
    return result
}

fun asMutableMap(map: AbstractMap<*, *>): MutableMap<*, *> =
    map as MutableMap<*, *>

fun readIntInRange(reader: be.p_2, expected: String, min: Int, max: Int): Int {
    val nextInt = reader.u()
    // Both bounds are inclusive, and the error message carries the reader's current path.
    if (nextInt < min || nextInt > max) {
        throw JsonDataException(String.format("Expected %s but was %s at path %s", expected, nextInt, reader.p()))
    }
    return nextInt
}

fun asMutableSet(value: Any?): MutableSet<*> =
    value as MutableSet<*>

@Throws(IOException::class)
fun readExactBytes(stream: InputStream, count: Int): ByteArray {
    val buffer = ByteArray(count)
    var offset = 0
    // A single read may return fewer bytes than asked, so reading repeats until count bytes arrive
    // or the stream ends.
    while (offset < count) {
        val read = stream.read(buffer, offset, count - offset)
        if (read < 0) {
            break
        }
        offset += read
    }
    // A stream that ends early throws rather than returning a partly filled buffer; count 0
    // returns an empty array.
    if (offset < count) {
        throw IllegalStateException("Not enough bytes to read: $count")
    }
    return buffer
}

fun checkFunctionArity(arity: Int, value: Any?) {
    if (value != null && !isFunctionOfArity(arity, value)) {
        throwCastError(value, "kotlin.jvm.functions.Function$arity")
    }
}

@Throws(IOException::class)
fun inflateExact(stream: FileInputStream, compressedSize: Int, uncompressedSize: Int): ByteArray {
    val inflater = Inflater()
    val output = ByteArray(uncompressedSize)
    try {
        val chunk = ByteArray(2048)
        var totalRead = 0
        var written = 0
        while (!inflater.finished()) {
            if (inflater.needsDictionary() || totalRead >= compressedSize) {
                break
            }
            val read = stream.read(chunk)
            if (read < 0) {
                throw IllegalStateException("Invalid zip data. Stream ended after $totalRead bytes. Expected $compressedSize bytes")
            }
            inflater.setInput(chunk, 0, read)
            val remaining = uncompressedSize - written
            try {
                written += inflater.inflate(output, written, remaining)
                totalRead += read
            } catch (e: DataFormatException) {
                // A corrupt stream surfaces as IllegalStateException carrying the
                // DataFormatException message.
                throw IllegalStateException(e.message)
            }
        }
        if (totalRead != compressedSize) {
            throw IllegalStateException("Didn't read enough bytes during decompression. expected=$compressedSize actual=$totalRead")
        }
        if (inflater.finished()) {
            return output
        }
        throw IllegalStateException("Inflater did not finish")
    } finally {
        // end() releases the inflater's native memory on every path, including the thrown ones.
        inflater.end()
    }
}

fun binarySearchList(
    list: ArrayList<Comparable<Any?>>,
    comparable: Comparable<Any?>?,
): Int {
    var low = 0
    val toIndex = list.size
    if (toIndex < 0) {
        throw IllegalArgumentException("fromIndex (0) is greater than toIndex ($toIndex).")
    } else if (toIndex > list.size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size (" + list.size + ").")
    } else {
        var high = toIndex - 1
        while (low <= high) {
            // Unsigned shift halves the sum without overflowing for large indices.
            val mid = (low + high) ushr 1
            val compareTo = compareValues(list[mid], comparable)
            if (compareTo < 0) {
                low = mid + 1
            } else if (compareTo <= 0) {
                return mid
            } else {
                high = mid - 1
            }
        }
        // A miss returns -(insertion point + 1); searching 4 in [1, 3, 5] returns -3.
        return -(low + 1)
    }
}

@Throws(IOException::class)
fun readFileText(file: File): String =
    InputStreamReader(FileInputStream(file), Charsets.UTF_8).use { it.readText() }

// Throws the not-null contract error for the argument or result identified by index.
fun throwNotNullArgumentError(index: Int) {
    // Index 18 is the return-value case: a two-placeholder message thrown as
    // IllegalStateException. Every other index is an argument case thrown as
    // IllegalArgumentException.
    val doc = if (index != 18) "Argument for @NotNull parameter '%s' of %s.%s must not be null" else "@NotNull method %s.%s must not return null"
    val args = arrayOfNulls<Any>(if (index != 18) 3 else 2)
    when (index) {
        1, 7, 13 -> args[0] = "membersFromSupertypes"
        2, 8, 14 -> args[0] = "membersFromCurrent"
        3, 9, 15 -> args[0] = "classDescriptor"
        4, 10, 16 -> args[0] = "errorReporter"
        5, 11, 17 -> args[0] = "overridingUtil"
        18 -> args[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
        20 -> args[0] = "annotationClass"
        else -> args[0] = "name"
    }
    if (index != 18) {
        args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
    } else {
        args[1] = "resolveOverrides"
    }
    when (index) {
        6, 7, 8, 9, 10, 11 -> args[2] = "resolveOverridesForStaticMembers"
        12, 13, 14, 15, 16, 17 -> args[2] = "resolveOverrides"
        // args[2] stays null here because the return-value message has only two placeholders.
        18 -> {
        }
        19, 20 -> args[2] = "getAnnotationParameterByName"
        else -> args[2] = "resolveOverridesForNonStaticMembers"
    }
    val format = String.format(doc, *args)
    throw if (index != 18) IllegalArgumentException(format) else IllegalStateException(format)
}

fun sealOrEmpty(builder: ke.a_2): ke.a_2 {
    // A builder whose e is set is rejected. When c is not positive, the shared ke.a_2.g instance
    // is returned instead of the builder.
    if (builder.e != null) {
        throw IllegalStateException()
    }
    builder.k()
    builder.d = true
    return if (builder.c > 0) builder else ke.a_2.g
}

@Throws(IOException::class)
fun readLittleEndianLong(stream: InputStream, count: Int): Long {
    val buffer = readExactBytes(stream, count)
    var result = 0L
    for (i in 0 until count) {
        // Masking with 0xFF stops negative bytes from sign-extending; byte i lands at bit 8*i, so
        // bytes 0x34, 0x12 give 0x1234.
        result += (buffer[i].toLong() and 0xFFL) shl (i * 8)
    }
    return result
}

// Throws the not-null contract error for the DFS argument identified by index.
fun throwDfsArgumentError(index: Int) {
    val doc = "Argument for @NotNull parameter '%s' of %s.%s must not be null"
    val args = arrayOfNulls<Any>(3)
    when (index) {
        1, 5, 8, 11, 15, 18, 21, 23 -> args[0] = "neighbors"
        2, 12, 16, 19, 24 -> args[0] = "visited"
        3, 6, 13, 25 -> args[0] = "handler"
        9 -> args[0] = "predicate"
        10, 14 -> args[0] = "node"
        22 -> args[0] = "current"
        else -> args[0] = "nodes"
    }
    args[1] = "kotlin/reflect/jvm/internal/impl/utils/DFS"
    when (index) {
        7, 8, 9 -> args[2] = "ifAny"
        10, 11, 12, 13, 14, 15, 16 -> args[2] = "dfsFromNode"
        17, 18, 19, 20, 21 -> args[2] = "topologicalOrder"
        22, 23, 24, 25 -> args[2] = "doDfs"
        else -> args[2] = "dfs"
    }
    throw IllegalArgumentException(String.format(doc, *args))
}

// A widget can be measured directly when both dimensions are fixed, or one of them is and a ratio is set.
fun canSkipMeasure(widget: r3.h_2): Boolean {
    val parentHorizontal: r3.g_2
    val parentVertical: r3.g_2
    val horizontal = widget.W[0]
    val vertical = widget.W[1]
    // Without a parent, both parent directions are treated as FIXED.
    val parent = widget.X as r3.i_2?
    if (parent != null) {
        parentHorizontal = parent.W[0]
    } else {
        parentHorizontal = r3.g_2.FIXED
    }
    if (parent != null) {
        parentVertical = parent.W[1]
    } else {
        parentVertical = r3.g_2.FIXED
    }
    val horizontalMeasured = (horizontal == r3.g_2.FIXED || widget.C() || horizontal == (r3.g_2.WRAP_CONTENT) || (horizontal == (r3.g_2.MATCH_CONSTRAINT) && widget.t == 0 && widget.a0 == 0.0f && widget.v(0)) || (horizontal == (r3.g_2.MATCH_CONSTRAINT) && widget.t == 1 && widget.w(0, widget.s())))
    val verticalMeasured = (vertical == r3.g_2.FIXED || widget.D() || vertical == (r3.g_2.WRAP_CONTENT) || (vertical == (r3.g_2.MATCH_CONSTRAINT) && widget.u_3 == 0 && widget.a0 == 0.0f && widget.v(1)) || (vertical == (r3.g_2.MATCH_CONSTRAINT) && widget.u_3 == 1 && widget.w(1, widget.m())))
    if (widget.a0 > 0.0f && (horizontalMeasured || verticalMeasured)) {
        return true
    }
    return horizontalMeasured && verticalMeasured
}

@Throws(IOException::class)
fun readLittleEndianShort(stream: InputStream): Int =
    readLittleEndianLong(stream, 2).toInt()

fun QrScannerView(
    lifecycleOwner: LifecycleOwner,
    selector: CameraSelector,
    processCameraProvider: ProcessCameraProvider,
    onQrCodeScanned: (String) -> Unit,
    composer: i1.j_2?,
    changed: Int,
) {
    val composerImpl = composer as i1.n_2
    composerImpl.b0(-1941980650)
    kh.z_2.c(
        BarcodeScannerViewFactory(processCameraProvider, lifecycleOwner, selector, onQrCodeScanned),
        androidx.compose.foundation.layout.e_2.c,
        null,
        composerImpl,
        48,
        4
    )
    val endRestartGroup = composerImpl.y()
    if (endRestartGroup != null) {
        // The restart lambda receives the same arguments so this scope can be recomposed on its
        // own.
        endRestartGroup.d = ParamsContent(lifecycleOwner, selector, processCameraProvider, onQrCodeScanned, changed, 2)
        return
    }
}

fun collectPackageFragmentsInto(provider: jf.j0_2, fqName: hg.c_2, result: ArrayList<Any?>) {
    // n0_2 providers append into result directly; others return a collection that is copied in.
    if (provider is jf.n0_2) {
        provider.b(fqName, result)
    } else {
        result.addAll(provider.a(fqName) as Collection<Any?>)
    }
}

fun rememberSavedState(
    inputs: Array<Any?>,
    saver: r1.n_2?,
    key: String?,
    init: () -> Any?,
    composer: i1.j_2?,
    changed: Int,
): Any? {
    val composerImpl = composer as i1.n_2
    composerImpl.a0(441892779)
    var saver = saver
    var key = key
    // Bit 2 of changed replaces saver with r1.o_2.a, and bit 4 clears key.
    if ((changed and 2) != 0) {
        saver = r1.o_2.a
    }
    if ((changed and 4) != 0) {
        key = null
    }
    val keyHash = composerImpl.P
    // A null or empty key falls back to the composer's P written in base 36.
    if (key == null || key.isEmpty()) {
        key = keyHash.toString(36)
    }
    saver!!
    val registry = composerImpl.m(r1.l_2.a) as r1.i_2?
    composerImpl.a0(-492369756)
    var remembered = composerImpl.Q()
    // The ga.b_2.b sentinel means nothing is remembered yet: the value is restored from the
    // registry through the saver, or built by init.
    if (remembered === ga.b_2.b) {
        val restored = registry?.c(key)
        val restoredValue = if (restored != null) saver.a(restored) else null
        val initialValue = restoredValue ?: init.invoke()
        remembered = r1.d_2(saver, registry, key, initialValue, inputs)
        composerImpl.m0(remembered)
    }
    composerImpl.u(false)
    val holder = remembered as r1.d_2
    var current: Any? = null
    // The stored value is reused only while inputs match the remembered inputs element by element;
    // otherwise init runs again.
    if (inputs.contentEquals(holder.e)) {
        current = holder.d
    }
    val value = current ?: init.invoke()
    verifyArgumentsProvided(o7.e_2(holder, saver, registry, key, value, inputs, 2), composerImpl)
    composerImpl.u(false)
    return value
}
