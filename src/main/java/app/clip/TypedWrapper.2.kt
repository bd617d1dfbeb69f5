/*
 * Bundles unrelated helpers into one class that takes its role from the constructor. Each
 * constructor stores a kind number and a delegate, and each method casts that delegate to the type
 * it needs, so a method works only on an instance built by the matching constructor. The roles are
 * clip content access over InputContentInfo, date formatting and parsing, paging hints, a font
 * request, byte-buffer reads, rope balancing on a stack, and nullability and mutability
 * enhancement of types and member signatures. For enhancement, enhanceSignatures calls
 * enhanceMemberType for each receiver, parameter and return type; that calls enhanceType, which
 * calls enhancePossiblyFlexible on the wrapped instance, which recurses through enhanceSimpleType
 * over type arguments.
 */
import com.squareup.moshi.Types
// A piece of the first commit's app/clip/TypedWrapper.kt: the lines that don't stand in the built TypedWrapper.kt.
// They are copies of library internals that R8 merged into the class (kotlin-reflect's type enhancement, a font
// provider request, paging hints, a rope's balance, byte-buffer reads, the obfuscated interfaces' overrides) and the
// obfuscated signatures of the date helpers, which TypedWrapper.kt declares on ThreeTenBP's types. Not built.

import android.content.ClipDescription
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Build
import android.view.ViewGroup
import android.view.inputmethod.InputContentInfo
import android.widget.TextView
import androidx.fragment.app.h_2
import androidx.profileinstaller.ProfileInstallReceiver
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.Optional
import java.util.Stack
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import app.clip.c_2
import app.clip.e_2
import oi.p_2
import com.callavo.app.data.UrlSetApiModel

/**
 * Implements e_2, h5.d_2 and p_2. The e_2 methods answer from an InputContentInfo for kind 0 and
 * forward to a wrapped e_2 for any other kind; d wraps a p_2 lookup.
 */
open class TypedWrapper : e_2, h5.d_2, p_2 {

    /**
     * Set once by each constructor and never changed. The e_2 overrides c, getDescription, g and e
     * read it to choose between the InputContentInfo path (kind 0) and forwarding.
     */
    private val kind: Int
    /**
     * The role object, whose type depends on the constructor: a formatter, a stack, a ByteBuffer,
     * another TypedWrapper and so on. It is null for kind 16, and any method that casts it then
     * throws.
     */
    private val delegate: Any?

    constructor(owner: h.d_2) {
        kind = 17
        delegate = u1.a_2.o
    }

    /**
     * Goes through the xh.m_2 constructor, so the instance gets kind 21 with a timer in the given
     * unit. The Int constructor's kind 21 fixes TimeUnit.MINUTES instead.
     */
    constructor(timeUnit: TimeUnit) : this(xh.m_2(wh.f_2.i, timeUnit))

    constructor(pattern: String, strict: Boolean) {
        kind = 15
        // The locale is fixed to ru-RU whatever the device setting is, so any locale-dependent
        // text in the pattern follows it.
        val locale = Locale("ru", "RU")
        val builder = ki.u_2()
        builder.g(pattern)
        val formatter = builder.q(locale)
        // With strict true, the built formatter is switched to ki.a0_2.STRICT through e; otherwise
        // it is kept as built. All four date methods cast the delegate to ki.b_2, so they need an
        // instance from this constructor.
        delegate = if (strict) formatter.e(ki.a0_2.STRICT) else formatter
    }

    constructor(group: ViewGroup) {
        kind = 11
        delegate = group.overlay
    }

    constructor(timer: xh.m_2) {
        kind = 21
        delegate = timer
    }

    constructor(kind: Int) {
        this.kind = kind
        // Only 16, 19 and 21 get a dedicated delegate. Every other value gets an h_2 built on this
        // instance, which getHints casts and reads.
        this.delegate = when (kind) {
            16 -> null
            // An empty stack that balance pushes to and pops from. The c_2 constructor reaches
            // this branch through this(19).
            19 -> Stack<ig.g_2>()
            21 -> xh.m_2(wh.f_2.i, TimeUnit.MINUTES)
            else -> h_2(this)
        }
    }

    constructor(config: f5.x2_2, initialKey: Any?, sourceFactory: ue.a_2, mask: Int) {
        kind = 9
        // The config, key and source factory go into f5.s1_2 around an f5.w2_2 built with a null
        // second argument. Only that object's f field is kept as the delegate.
        delegate = f5.s1_2(f5.w2_2(sourceFactory, null), initialKey, config).f
    }

    /**
     * Chains to the three-argument form with a null initial key, which chains on with mask 0; both
     * paths end with kind 9.
     */
    constructor(config: f5.x2_2, sourceFactory: ue.a_2) : this(config, null, sourceFactory)

    constructor(config: f5.x2_2, initialKey: Any?, sourceFactory: ue.a_2) : this(config, initialKey, sourceFactory, 0)

    /**
     * enhanceType casts its delegate to TypedWrapper and runs the rebuilding on it, so the
     * enhancement path needs an instance from this constructor.
     */
    constructor(inner: TypedWrapper) {
        kind = 18
        delegate = inner
    }

    constructor(textView: TextView) {
        kind = 7
        // textView goes to bf.f0_2.f0 with a not-null message before s4.h_2 wraps it.
        bf.f0_2.f0(textView, "textView cannot be null")
        delegate = s4.h_2(textView)
    }

    constructor(owner: ih.h_2) {
        kind = 20
        delegate = owner
    }

    constructor(info: Any) {
        kind = 0
        // The parameter is typed Any but cast at once. Passing anything other than an
        // InputContentInfo therefore throws ClassCastException here, not in a later call.
        delegate = info as InputContentInfo
    }

    constructor() {
        kind = 4
        // Build.VERSION.SDK_INT picks the delegate: q4.d_2 from API 28 on, q4.c_2 below it.
        delegate = if (Build.VERSION.SDK_INT >= 28) q4.d_2() else q4.c_2()
    }

    constructor(buffer: ByteBuffer) {
        kind = 6
        delegate = buffer
        // Sets big-endian order on the caller's own buffer, not on a copy, so readUnsignedInt
        // reads its four bytes most significant first, whatever order the buffer had before.
        buffer.order(ByteOrder.BIG_ENDIAN)
    }

    /**
     * Delegates to the Int constructor with 19, so the instance holds an empty stack ready for
     * balance.
     */
    constructor(marker: c_2?) : this(19)

    override fun k(): Any {
        // Returns the stored InputContentInfo. Unlike c, getDescription, g and e, it does not
        // check kind.
        return delegate as InputContentInfo
    }

    override fun c(): Uri {
        // For kind 0 the URI comes from InputContentInfo; any other kind forwards to the delegate
        // cast as an e_2.
        return if (kind == 0) (delegate as InputContentInfo).contentUri else (delegate as e_2).c()
    }

    override fun getDescription(): ClipDescription {
        return if (kind == 0) (delegate as InputContentInfo).description else (delegate as e_2).getDescription()
    }

    /**
     * linkUri may be null, hence the nullable return.
     */
    override fun g(): Uri? {
        return if (kind == 0) (delegate as InputContentInfo).linkUri else (delegate as e_2).g()
    }

    override fun e() {
        // Kind 0 asks InputContentInfo for access permission to the content; any other kind
        // forwards the request to the wrapped e_2.
        if (kind == 0) {
            (delegate as InputContentInfo).requestPermission()
        } else {
            (delegate as e_2).e()
        }
    }

    fun formatDateTime(date: ii.j_2): String {
        // Formats through the ki.b_2 stored by the pattern constructor, so the locale and
        // strictness chosen there apply.
        return (delegate as ki.b_2).a(date)
    }

    fun parseDateTime(formatDate: String, isUTC: Boolean): ii.j_2 {
        // With isUTC true, the text is parsed with c_2(6) and returned as is; the !! throws
        // NullPointerException if the parse yields null.
        if (isUTC) {
            val ret = (delegate as ki.b_2).b(formatDate, com.google.firebase.c_2(6))
            return ret!! as ii.j_2
        }
        val zoned = (delegate as ki.b_2).b(formatDate, com.google.firebase.c_2(7)) as ii.f0_2
        val local = zoned.a
        val offsetSeconds = zoned.b.b
        // rawOffset is in milliseconds and leaves out daylight saving, so dividing by 1000 gives
        // seconds: a zone at +3 hours gives 10800000 / 1000 = 10800. The parsed offset in seconds
        // goes into local.y and the device's raw offset into x.
        val ret = local.y(local.a, 0L, 0L, offsetSeconds, 0L, -1).x(TimeZone.getDefault().rawOffset / 1000L)
        return ret
    }

    fun parseDate(formatDate: String): ii.h_2 {
        // Parses with c_2(8); the cast throws if the result is null or not an ii.h_2.
        val ret = (delegate as ki.b_2).b(formatDate, com.google.firebase.c_2(8))
        return ret as ii.h_2
    }

    fun formatDate(date: ii.h_2): String {
        return (delegate as ki.b_2).a(date)
    }

    fun getHints(loadType: f5.t0_2): nh.l1_2 {
        val ret = when (loadType) {
            // Only PREPEND and APPEND have hints, read from the a and b fields of the h_2
            // delegate. Any other load type throws IllegalArgumentException.
            f5.t0_2.PREPEND -> ((delegate as h_2).a as f5.k0_2).b
            f5.t0_2.APPEND -> ((delegate as h_2).b as f5.k0_2).b
            else -> throw IllegalArgumentException("invalid load type for hints")
        }
        return ret
    }

    override fun d(key: Any?): Optional<Any?> {
        val ret = (delegate as p_2).d(key)
        // A null answer from the wrapped p_2 becomes Optional.empty() rather than null.
        return Optional.ofNullable(ret)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun buildFontRequest(info: ProviderInfo, manager: PackageManager): d4.b_2 {
        val authority = info.authority
        val packageName = info.packageName
        // ga.b_2.y supplies the provider package's signatures; each is turned into bytes in the
        // same order.
        val signatures: Array<Signature> = (delegate as ga.b_2).y(manager, packageName)
        val signatureList: MutableList<ByteArray> = ArrayList()
        for (signature in signatures) {
            signatureList.add(signature.toByteArray())
        }
        // A single certificate set holding every signature, wrapped in a one-element list.
        val sets =  java.util.Collections.singletonList(signatureList)
        // The request pairs the provider's authority and package with the fixed query string and
        // the certificates just built.
        return d4.b_2(authority, packageName, "emojicompat-emoji-font", sets)
    }

    override fun f() {
        // Only logs a debug line under the ProfileInstaller tag; nothing is returned or stored.
        android.util.Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun h(resultCode: Int, resultMessage: Any?) {
        // The result goes to jd.a_2.f first, and only then is the code set on the receiver, so the
        // delegate must be a ProfileInstallReceiver.
        jd.a_2.f.h(resultCode, resultMessage)
        (delegate as ProfileInstallReceiver).setResultCode(resultCode)
    }

    fun readUnsignedInt(): Long {
        // getInt reads four bytes as a signed int, and masking the widened value with 0xFFFFFFFF
        // keeps the unsigned value. Bytes FF FF FF FE read as -2 and come out as 4294967294; bytes
        // 00 00 01 00 give 256. The position moves forward by four.
        return (delegate as java.nio.ByteBuffer).getInt().toLong() and 0xFFFFFFFFL
    }

    fun skipBytes(numBytes: Int) {
        // position is set through Buffer, whose position(int) exists on every runtime;
        // ByteBuffer's own override exists only from Java 9. A target below zero or past the limit
        // throws IllegalArgumentException, and a negative numBytes moves back.
        val size = delegate as java.nio.ByteBuffer
        (size as Buffer).position(size.position() + numBytes)
    }

    // Pushes leaves on the stack, merging smaller neighbours by their length thresholds.
    fun balance(piece: ig.g_2) {
        // Needs the kind 19 stack, whose top always holds the latest piece pushed.
        val stack = delegate as Stack<ig.g_2>
        // A piece with i() true is placed as a unit. Any other piece must be an ig.f0_2, whose
        // halves c and d are balanced in turn.
        if (piece.i()) {
            val size = piece.size()
            val lengths = ig.f0_2.h
            // binarySearch returns the index on an exact match, else -(insertion point) - 1. The
            // next lines turn a miss into the index of the last entry below size: for a size
            // between the entries at 3 and 4, the search gives -5 and binIndex becomes -(-5 + 1) -
            // 1 = 3.
            var binIndex = Arrays.binarySearch(lengths, size)
            if (binIndex < 0) {
                binIndex = -(binIndex + 1) - 1
            }
            // binEnd is the threshold after the piece's bin. A stack top shorter than it is merged
            // instead of letting the new piece sit on it.
            val binEnd = lengths[binIndex + 1]
            if (!stack.isEmpty() && stack.peek().size() < binEnd) {
                val binStart = lengths[binIndex]
                var newTree: ig.g_2 = stack.pop()
                // Pops and joins every top piece shorter than the bin's lower threshold, each
                // popped piece going on the left, so the merged tree keeps the stack's
                // left-to-right order.
                while (!stack.isEmpty() && stack.peek().size() < binStart) {
                    val left = stack.pop()
                    newTree = ig.f0_2(left, newTree)
                }
                // The merged left tree and the new piece form one rope, whose length rope.b is
                // then checked against the stack again.
                var rope = ig.f0_2(newTree, piece)
                // Keeps folding the stack top into the rope while that top is shorter than the
                // upper threshold of the rope's current bin. The bin is recomputed each round
                // because the rope grows.
                while (!stack.isEmpty()) {
                    val ropeLengths = ig.f0_2.h
                    var ropeBin = Arrays.binarySearch(ropeLengths, rope.b)
                    if (ropeBin < 0) {
                        ropeBin = -(ropeBin + 1) - 1
                    }
                    val ropeBinEnd = ropeLengths[ropeBin + 1]
                    if (stack.peek().size() >= ropeBinEnd) {
                        break
                    }
                    val left = stack.pop()
                    rope = ig.f0_2(left, rope)
                }
                // One rope replaces all the popped pieces plus the new one.
                stack.push(rope)
                return
            }
            // With an empty stack, or a top at least binEnd long, the piece is pushed unchanged.
            stack.push(piece)
        } else {
            // A piece that is neither placeable as a unit nor an ig.f0_2 is rejected with
            // IllegalArgumentException naming its class.
            if (piece !is ig.f0_2) {
                val type = piece.javaClass.toString()
                // 49 is the length of the fixed prefix, so the builder starts at the full message
                // size.
                val message = a1.f_2.p(StringBuilder(type.length + 49), "Has a new type of ByteString been created? Found ", type)
                throw IllegalArgumentException(message)
            }
            // Left half first, then right half, so leaves reach the stack in their left-to-right
            // order.
            balance(piece.c)
            balance(piece.d)
        }
    }

    /**
     * Enhances one type of a member. typeGetter picks that type from the descriptor and from each
     * member in descriptor.l(), and the qualifiers built from annotated, position and context
     * steer enhanceType.
     */
    fun enhanceMemberType(
        descriptor: jf.d_2,
        annotated: kf.a_2?,
        forReturnType: Boolean,
        context: h_2,
        position: rf.c_2,
        info: zf.r_2?,
        dropNullability: Boolean,
        typeGetter: ue.k_2
    ): yg.a0_2? {
        val typeQualifiers = v.f_2(annotated, forReturnType, context, position)
        val type = typeGetter.invoke(descriptor) as yg.a0_2
        val overridden = descriptor.l() as Iterable<jf.d_2>
        // The same getter applied to each overridden member lines their types up with the own
        // type, index for index, in enhanceType.
        val overriddenTypes = overridden.map { typeGetter.invoke(it) as yg.a0_2 }
        return enhanceType(typeQualifiers, type, overriddenTypes, info, dropNullability)
    }

    /**
     * For each indexed position of type, works out a nullability, a mutability, a
     * definitely-not-null flag and a warning flag from annotations, defaults, type parameter
     * bounds and the overridden types, then rebuilds the type. Returns null when nothing changes.
     */
    fun enhanceType(
        typeQualifiers: v.f_2,
        type: yg.a0_2,
        overriddenTypes: List<yg.a0_2>,
        info: zf.r_2?,
        dropNullability: Boolean
    ): yg.a0_2? {
        // The delegate must be a TypedWrapper (kind 18); the final rebuilding runs on it.
        val enhancer = delegate as TypedWrapper
        val ownIndexed = typeQualifiers.e(type)
        val overriddenIndexed = overriddenTypes.map { typeQualifiers.e(it) }
        val forReturnType = typeQualifiers.a
        val context = typeQualifiers.d
        // For a return type where any overridden type fails the check against type, only the head
        // is enhanced. With three positions in ownIndexed but this flag true, count is 1 and
        // computed has one slot.
        val onlyHeadTypeConstructor = forReturnType && overriddenTypes.any {
            !(((context as h_2).a as uf.a_2).u as zg.o_2).a(type, it)
        }
        val count = if (onlyHeadTypeConstructor) 1 else ownIndexed.size
        val computed = arrayOfNulls<zf.c_2>(count)
        for (index in 0 until count) {
            val qualifiers = ownIndexed.get(index) as zf.a_2
            val ownType = qualifiers.a
            val typeSystem = u1.a_2.x
            val annotated = typeQualifiers.c
            val typeParameter = qualifiers.c
            var variance: bh.m_2? = null
            // A position with no type of its own but a type parameter takes that parameter's
            // projection variance. Any parameter that is not a jf.a1_2 throws
            // IllegalArgumentException.
            if (ownType == null && typeParameter != null) {
                if (typeParameter !is jf.a1_2) {
                    throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $typeParameter, ${typeParameter::class}")
                }
                val projection = typeParameter.G()
                variance = kotlin.jvm.internal.j_2.Z(projection)
            }
            val ownQualifiers: zf.c_2
            // A missing type in an IN position gets the fixed zf.c_2.e qualifiers and skips
            // annotation reading.
            if (ownType == null && variance == bh.m_2.IN) {
                ownQualifiers = zf.c_2.e
            } else {
                val isHeadTypeConstructor = typeParameter == null
                var defaultAnnotations: Iterable<*> = je.w_2.a
                val typeForAnnotations = qualifiers.a
                var annotations: Iterable<*> =
                    if (typeForAnnotations != null) (typeForAnnotations as yg.a0_2).annotations else defaultAnnotations
                val ownTypeParameterMarker = if (typeForAnnotations != null) w.r_2.l5(typeSystem, typeForAnnotations) else null
                val ownTypeParameter: jf.a1_2? =
                    if (ownTypeParameterMarker != null) w.r_2.B2(ownTypeParameterMarker) else null
                val isTypeParameterBounds = (typeQualifiers.e as rf.c_2) == rf.c_2.TYPE_PARAMETER_BOUNDS
                // Only the head position, which has no type parameter, also sees the annotated
                // element's annotations, joined ahead of the type's own.
                if (isHeadTypeConstructor) {
                    val annotatedElement = annotated as kf.a_2?
                    if (annotatedElement != null) {
                        val elementAnnotations = annotatedElement.annotations
                        if (elementAnnotations != null) {
                            defaultAnnotations = elementAnnotations
                        }
                    }
                    annotations = je.u_2.e2(defaultAnnotations, annotations)
                }
                val nameResolver: rf.e_2 = ((context as h_2).a as uf.a_2).q
                var mutability: zf.d_2? = null
                // Mutability must agree or it cancels. The first recognised name sets it and a
                // repeat keeps it, but a name of the other kind sets it to null and stops. A
                // read-only name then a mutable one gives null; two read-only names give
                // READ_ONLY.
                for (annotation in annotations) {
                    val fqName = nameResolver.e(annotation)
                    val found: zf.d_2
                    if (rf.e0_2.l.contains(fqName)) {
                        found = zf.d_2.READ_ONLY
                    } else {
                        if (!rf.e0_2.m.contains(fqName)) {
                            continue
                        }
                        found = zf.d_2.MUTABLE
                    }
                    if (mutability == null || mutability == found) {
                        mutability = found
                        continue
                    }
                    mutability = null
                    break
                }
                val qualifierResolver: rf.b_2 = (context.a as uf.a_2).q
                val forceWarningGetter = y8.a_2(typeQualifiers, 24)
                var nullability: zf.g_2? = null
                // Results of the same level, both strict or both warning-only, that conflict
                // cancel to null and stop. A warning-only result never overrides a strict one, a
                // strict result replaces a warning-only one, and a null from c changes nothing.
                for (annotation in annotations) {
                    val found = qualifierResolver.c(annotation, forceWarningGetter)
                    if (nullability != null) {
                        if (found == null || found == nullability) {
                            continue
                        }
                        val currentForWarning = nullability.b
                        val foundForWarning = found.b
                        if (foundForWarning && !currentForWarning) {
                            continue
                        }
                        if (foundForWarning || !currentForWarning) {
                            nullability = null
                            break
                        }
                    }
                    nullability = found
                }
                // A nullability read from annotations wins over defaults. Definitely-not-null
                // needs NOT_NULL on a type that is itself a type parameter.
                if (nullability != null) {
                    val qualifier = nullability.a
                    val definitelyNotNull = qualifier == zf.f_2.NOT_NULL && ownTypeParameter != null
                    ownQualifiers = zf.c_2(qualifier, mutability, definitelyNotNull, nullability.b)
                } else {
                    // Defaults are looked up for TYPE_USE on inner positions, or for the
                    // position's own applicability on the head or within type parameter bounds.
                    val applicability =
                        if (!isHeadTypeConstructor && !isTypeParameterBounds) rf.c_2.TYPE_USE else typeQualifiers.e as rf.c_2
                    val defaults = qualifiers.b
                    val defaultQualifiers = if (defaults != null) defaults.a.get(applicability) as rf.t_2? else null
                    val fromTypeParameter = if (ownTypeParameter != null) v.f_2.b(ownTypeParameter) else null
                    // The own type parameter's nullability, turned to NOT_NULL, comes before the
                    // defaults.
                    var boundQualifier: zf.g_2? = if (fromTypeParameter != null) {
                        zf.g_2.a(fromTypeParameter, zf.f_2.NOT_NULL, false, 2)
                    } else if (defaultQualifiers != null) {
                        defaultQualifiers.a
                    } else {
                        null
                    }
                    val definitelyNotNull = fromTypeParameter?.a == zf.f_2.NOT_NULL ||
                        ownTypeParameter != null && defaultQualifiers != null && defaultQualifiers.c
                    var fromBound: zf.g_2? = null
                    if (typeParameter != null) {
                        // The position's type parameter gives a further source, where a NULLABLE
                        // value is weakened to FORCE_FLEXIBILITY.
                        fromBound = v.f_2.b(typeParameter)
                        if (fromBound != null && fromBound.a == zf.f_2.NULLABLE) {
                            fromBound = zf.g_2.a(fromBound, zf.f_2.FORCE_FLEXIBILITY, false, 2)
                        }
                    }
                    if (fromBound != null) {
                        if (boundQualifier != null) {
                            val currentForWarning = boundQualifier.b
                            val boundForWarning = fromBound.b
                            // A warning-only bound never replaces a strict value, while a strict
                            // bound replaces a warning-only one. At the same level the bound wins
                            // only when its constant comes later in zf.f_2's declaration order;
                            // the two comparisons amount to a strict greater-than.
                            if (!boundForWarning || currentForWarning) {
                                if (boundForWarning || !currentForWarning) {
                                    val boundNullability = fromBound.a
                                    val currentNullability = boundQualifier.a
                                    if (boundNullability >= currentNullability && boundNullability > currentNullability) {
                                        boundQualifier = fromBound
                                    }
                                } else {
                                    boundQualifier = fromBound
                                }
                            }
                        } else {
                            boundQualifier = fromBound
                        }
                    }
                    val qualifier = boundQualifier?.a
                    val forWarning = boundQualifier != null && boundQualifier.b
                    ownQualifiers = zf.c_2(qualifier, mutability, definitelyNotNull, forWarning)
                }
            }
            // Each overridden type's entry at the same index gives qualifiers; an entry that is
            // missing or has no type adds nothing.
            val superQualifiers = overriddenIndexed.mapNotNull { indexed ->
                val candidate = je.u_2.U1(index, indexed) as zf.a_2?
                val candidateType = candidate?.a
                if (candidate != null && candidateType != null) {
                    val candidateNullability = v.f_2.d(candidateType)
                    // If the type carries no nullability itself, the nullability of yg.c_2.f's
                    // result is used, and the last argument then marks the qualifiers as
                    // warning-only.
                    val effectiveNullability = if (candidateNullability == null) {
                        val lowerBound = yg.c_2.f(candidateType as yg.a0_2)
                        if (lowerBound != null) v.f_2.d(lowerBound) else null
                    } else {
                        candidateNullability
                    }
                    val readOnlyName = v.f_2.c(w.r_2.A3(typeSystem, candidateType))
                    val candidateMutability = if (if_.d_2.k.containsKey(readOnlyName)) {
                        zf.d_2.READ_ONLY
                    } else {
                        val mutableName = v.f_2.c(w.r_2.r5(typeSystem, candidateType))
                        if (if_.d_2.j.containsKey(mutableName)) zf.d_2.MUTABLE else null
                    }
                    val candidateNotNull = w.r_2.b3(typeSystem, candidateType) || (candidateType as yg.a0_2).B0() is zf.e_2
                    zf.c_2(effectiveNullability, candidateMutability, candidateNotNull, effectiveNullability != candidateNullability)
                } else {
                    null
                }
            }
            val isHeadOfReturnType = index == 0 && typeQualifiers.a
            // Only the head position can have a NULLABLE result dropped, and only when the
            // annotated element is a jf.g1_2 whose j is set.
            val ignoreNullableHead = if (index == 0) {
                val element = annotated as kf.a_2?
                element is jf.g1_2 && (element as mf.z0_2).j != null
            } else {
                false
            }
            // Strict resolution leaves warning-only sources out. An own FORCE_FLEXIBILITY keeps
            // FORCE_FLEXIBILITY without calling fd.a_2.g1.
            val strictSuperNullabilities = je.u_2.v2(superQualifiers.mapNotNull { if (it.d) null else it.a })
            val ownNullability = ownQualifiers.a
            val ownStrictNullability = if (ownQualifiers.d) null else ownNullability
            var strictNullability: zf.f_2? = zf.f_2.FORCE_FLEXIBILITY
            if (ownStrictNullability != strictNullability) {
                strictNullability = fd.a_2.g1(
                    strictSuperNullabilities, zf.f_2.NOT_NULL, zf.f_2.NULLABLE, ownStrictNullability, isHeadOfReturnType
                ) as zf.f_2?
            }
            val selectedNullability: zf.f_2?
            if (strictNullability == null) {
                val allSuperNullabilities = je.u_2.v2(superQualifiers.mapNotNull { it.a })
                var withWarnings: zf.f_2? = zf.f_2.FORCE_FLEXIBILITY
                if (ownNullability != withWarnings) {
                    withWarnings = fd.a_2.g1(
                        allSuperNullabilities, zf.f_2.NOT_NULL, zf.f_2.NULLABLE, ownNullability, isHeadOfReturnType
                    ) as zf.f_2?
                }
                // Resolution is redone with the warning-only sources included only when strict
                // resolution gives null.
                selectedNullability = withWarnings
            } else {
                selectedNullability = strictNullability
            }
            val superMutabilities = superQualifiers.mapNotNull { it.b }
            // Mutability goes through fd.a_2.g1 the same way, with MUTABLE and READ_ONLY as the
            // two candidates.
            val selectedMutability = fd.a_2.g1(
                je.u_2.v2(superMutabilities), zf.d_2.MUTABLE, zf.d_2.READ_ONLY, ownQualifiers.b, isHeadOfReturnType
            ) as zf.d_2?
            val resultNullability = if (selectedNullability != null && !dropNullability &&
                (!ignoreNullableHead || selectedNullability != zf.f_2.NULLABLE)
            ) {
                selectedNullability
            } else {
                null
            }
            // dropNullability clears the result nullability, and ignoreNullableHead clears a
            // NULLABLE one. Definitely-not-null survives only with a NOT_NULL result and a flag on
            // the own or any overridden qualifiers.
            val definitelyNotNull = if (resultNullability == zf.f_2.NOT_NULL) {
                ownQualifiers.c || superQualifiers.any { it.c }
            } else {
                false
            }
            // Warning-only means a nullability was found, but strict resolution did not produce
            // it.
            val forWarning = resultNullability != null && strictNullability != selectedNullability
            computed[index] = zf.c_2(resultNullability, selectedMutability, definitelyNotNull, forWarning)
        }
        // enhanceSimpleType looks up each position's qualifiers by calling this object with the
        // index; positions beyond count were never computed.
        val qualifiersByIndex = k3.a_2(22, info, computed)
        val keepRawArguments = typeQualifiers.b
        // Rebuilding starts at index 0 on the unwrapped type. Its b is the new type, or null when
        // nothing changed.
        return enhancer.enhancePossiblyFlexible(type.B0(), qualifiersByIndex, 0, keepRawArguments).b as yg.a0_2?
    }

    /**
     * Rebuilds one inflexible type, or one bound of a flexible type, from the qualifiers at index,
     * recursing into the arguments. The result holds the new type or null, the number of indices
     * used, and whether the change is warning-only.
     */
    fun enhanceSimpleType(
        type: yg.e0_2,
        qualifiers: k3.a_2,
        index: Int,
        position: zf.q_2,
        isRawType: Boolean,
        keepRawArguments: Boolean
    ): androidx.appcompat.widget.a_2 {
        // With keepRawArguments set, a raw type's arguments stay untouched and use no indices.
        val shouldEnhanceArguments = !(keepRawArguments && isRawType)
        // An inflexible type without arguments has nothing to change and uses one index.
        if (position == zf.q_2.INFLEXIBLE && type.w0().isEmpty()) {
            return androidx.appcompat.widget.a_2(null, 1, false)
        }
        val classifier = type.y0().a() ?: return androidx.appcompat.widget.a_2(null, 1, false)
        val effectiveQualifiers = qualifiers.invoke(index) as zf.c_2
        val enhancedClassifier: jf.j_2?
        if (position != zf.q_2.INFLEXIBLE && classifier is jf.g_2) {
            // A READ_ONLY qualifier turns the lower bound of a class in the if_.d_2.j map into its
            // read-only counterpart.
            val toReadOnly = effectiveQualifiers.b == zf.d_2.READ_ONLY && position == zf.q_2.FLEXIBLE_LOWER &&
                if_.d_2.j.containsKey(kg.e_2.g(classifier))
            enhancedClassifier = if (toReadOnly) {
                val readOnlyName = if_.d_2.j.get(kg.e_2.g(classifier)) as hg.c_2?
                    ?: throw IllegalArgumentException("Given class $classifier is not a mutable collection")
                og.c_2.e(classifier).j(readOnlyName)
            } else if (effectiveQualifiers.b == zf.d_2.MUTABLE && position == zf.q_2.FLEXIBLE_UPPER) {
                // A MUTABLE qualifier on the upper bound swaps a class in the if_.d_2.k map
                // through ga.b_2.r. Inflexible types never change class.
                if (if_.d_2.k.containsKey(kg.e_2.g(classifier))) ga.b_2.r(classifier) else null
            } else {
                null
            }
        } else {
            enhancedClassifier = null
        }
        // Only flexible bounds change nullability: NULLABLE makes the type nullable, NOT_NULL not
        // nullable, and anything else leaves it.
        val enhancedNullability: Boolean? = if (position != zf.q_2.INFLEXIBLE) {
            when (effectiveQualifiers.a) {
                zf.f_2.NULLABLE -> true
                zf.f_2.NOT_NULL -> false
                else -> null
            }
        } else {
            null
        }
        val typeConstructor = enhancedClassifier?.f() ?: type.y0()
        // Indices follow a preorder walk, and each argument advances the counter by what its
        // subtree used. For Map<String, List<Int>> at 0, String is 1, List is 2 and Int is 3; List
        // uses 2 indices and the whole type uses 4.
        var globalArgIndex = index + 1
        val arguments = type.w0() as Iterable<yg.b1_2>
        val parameters = typeConstructor.parameters as Iterable<jf.a1_2>
        // zip stops at the shorter of the arguments and the parameters; after a class swap, the
        // parameters come from the new constructor.
        val enhancedArguments = arguments.zip(parameters) { arg, parameter ->
            val argResult: n0.z1_2 = if (!shouldEnhanceArguments) {
                n0.z1_2(null, 0)
            } else if (!arg.c()) {
                // A normal argument recurses at the current global index.
                enhancePossiblyFlexible(arg.type.B0(), qualifiers, globalArgIndex, keepRawArguments)
            } else if ((qualifiers.invoke(globalArgIndex) as zf.c_2).a == zf.f_2.FORCE_FLEXIBILITY) {
                // An argument with arg.c() true under FORCE_FLEXIBILITY becomes flexible: the
                // not-nullable yg.c_2.l bound to the nullable yg.c_2.z bound. It uses one index.
                val unwrapped = arg.type.B0()
                n0.z1_2(u1.a_2.C0(yg.c_2.l(unwrapped).F0_2(false), yg.c_2.z(unwrapped).F0_2(true)), 1)
            } else {
                n0.z1_2(null, 1)
            }
            // The count each argument reports moves the counter to the next argument's index.
            globalArgIndex += argResult.a
            val enhancedType = argResult.b as yg.a0_2?
            if (enhancedType != null) {
                // A changed argument keeps its projection through arg.b(). An unchanged one is
                // rebuilt only when the class changed, so that it matches the new parameter.
                w.r_2.i1(enhancedType, arg.b(), parameter)
            } else if (enhancedClassifier != null && !arg.c()) {
                w.r_2.i1(arg.type, arg.b(), parameter)
            } else if (enhancedClassifier != null) {
                yg.l1_2.l(parameter)
            } else {
                null
            }
        }
        // Counts the indices from index up to the next free one.
        val subtreeSize = globalArgIndex - index
        // No class change, no nullability change and no changed argument give null with the
        // subtree size, so the caller keeps the type.
        if (enhancedClassifier == null && enhancedNullability == null) {
            if (enhancedArguments.all { it == null }) {
                return androidx.appcompat.widget.a_2(null, subtreeSize, false)
            }
        }
        // The new type's annotations are its own plus a marker for a changed class (zf.t_2.b) and
        // one for a changed nullability (zf.t_2.a).
        val annotationsList = je.q_2.h2(
            arrayOf<kf.h_2?>(
                type.annotations,
                if (enhancedClassifier != null) zf.t_2.b else null,
                if (enhancedNullability != null) zf.t_2.a else null
            )
        )
        val size = annotationsList.size
        // An empty list throws IllegalStateException. A single entry is used as is, and several
        // are combined through kf.i_2.
        if (size == 0) {
            throw IllegalStateException("At least one Annotations object expected")
        }
        val attributes = yg.c_2.x(
            if (size != 1) kf.i_2(je.u_2.r2(annotationsList), 1) else je.u_2.k2(annotationsList) as kf.h_2
        )
        // Each unchanged argument falls back to the type's own argument at the same place.
        val newArguments = enhancedArguments.zip(type.w0() as Iterable<yg.b1_2>) { enhanced, arg -> enhanced ?: arg }
        var enhancedType: yg.e0_2 =
            u1.a_2.S0(attributes, typeConstructor, newArguments, enhancedNullability ?: type.z0(), null)
        // A definitely-not-null qualifier wraps the new type in zf.e_2.
        if (effectiveQualifiers.c) {
            enhancedType = zf.e_2(enhancedType)
        }
        // Warning-only applies only when the nullability was changed.
        val forWarning = enhancedNullability != null && effectiveQualifiers.d
        return androidx.appcompat.widget.a_2(enhancedType, subtreeSize, forWarning)
    }

    /**
     * Dispatches on the type's shape and returns the new type, or null, with the number of indices
     * used.
     */
    fun enhancePossiblyFlexible(type: yg.n1_2, qualifiers: k3.a_2, index: Int, keepRawArguments: Boolean): n0.z1_2 {
        // A type for which yg.c_2.j holds is left as it is and uses one index.
        if (yg.c_2.j(type)) {
            return n0.z1_2(null, 1)
        }
        val result: n0.z1_2
        // Both bounds of a flexible type are enhanced at the same index, and the index count comes
        // from the lower bound.
        if (type is yg.u_2) {
            val isRawType = type is yg.d0_2
            val lowerResult = enhanceSimpleType(type.b, qualifiers, index, zf.q_2.FLEXIBLE_LOWER, isRawType, keepRawArguments)
            val upperResult = enhanceSimpleType(type.c, qualifiers, index, zf.q_2.FLEXIBLE_UPPER, isRawType, keepRawArguments)
            val lowerType = lowerResult.c as yg.e0_2?
            val upperType = upperResult.c as yg.e0_2?
            var enhanced: yg.n1_2? = null
            if (lowerType != null || upperType != null) {
                // With no warning-only change, the bounds form a new flexible type, raw through
                // wf.g_2 when the input was raw. Otherwise the type keeps its shape and carries
                // the enhancement through yg.c_2.B.
                if (!lowerResult.a && !upperResult.a) {
                    enhanced = if (isRawType) {
                        wf.g_2(lowerType ?: type.b, upperType ?: type.c)
                    } else {
                        u1.a_2.C0(lowerType ?: type.b, upperType ?: type.c)
                    }
                } else {
                    // If the upper bound changed, the enhancement spans from the lower bound, or
                    // the upper bound in its place, to the upper bound. If only the lower bound
                    // changed, the enhancement is that bound alone.
                    val enhancement: yg.n1_2 = if (upperType != null) {
                        u1.a_2.C0(lowerType ?: upperType, upperType)
                    } else {
                        lowerType!!
                    }
                    enhanced = yg.c_2.B(type, enhancement)
                }
            }
            result = n0.z1_2(enhanced, lowerResult.b)
        } else {
            if (type !is yg.e0_2) {
                throw NoWhenBranchMatchedException()
            }
            // Any other type must be a yg.e0_2, else NoWhenBranchMatchedException. A warning-only
            // result is again attached through yg.c_2.B.
            val simpleResult = enhanceSimpleType(type, qualifiers, index, zf.q_2.INFLEXIBLE, false, keepRawArguments)
            result = n0.z1_2(
                if (simpleResult.a) yg.c_2.B(type, simpleResult.c as yg.e0_2?) else simpleResult.c as yg.e0_2?,
                simpleResult.b
            )
        }
        return result
    }

    /**
     * Returns one entry per input descriptor, in the same order, each either enhanced or the input
     * itself.
     */
    fun <D : jf.d_2> enhanceSignatures(context: h_2, platformSignatures: Collection<D>): ArrayList<D> {
        val enhancedSignatures = ArrayList<D>(platformSignatures.size)
        for (descriptor in platformSignatures) {
            var enhancedDescriptor: D = descriptor
            run enhance@{
                if (descriptor is tf.a_2) {
                    // Descriptors that are not tf.a_2, and fake overrides whose a().l() has
                    // exactly one element, pass through unchanged.
                    if (descriptor.m() != jf.c_2.FAKE_OVERRIDE || descriptor.a().l().size != 1) {
                        val classifier = w.r_2.A2(descriptor)
                        val annotations: kf.h_2
                        if (classifier == null) {
                            annotations = descriptor.annotations
                        } else {
                            val classDescriptor = if (classifier is vf.i_2) classifier else null
                            val extraAnnotations = if (classDescriptor != null) classDescriptor.l.value as List<*>? else null
                            // When the classifier is a vf.i_2 with extra annotations in l, they
                            // are resolved in context and appended to the member's own. An empty
                            // union uses ga.b_2.i.
                            if (extraAnnotations == null || extraAnnotations.isEmpty()) {
                                annotations = descriptor.annotations
                            } else {
                                val resolved = extraAnnotations.map { vf.f_2(context, it as yf.a_2, true) }
                                val combined = je.u_2.e2(descriptor.annotations, resolved)
                                annotations = if (combined.isEmpty()) ga.b_2.i else kf.i_2(combined, 0)
                            }
                        }
                        val memberContext = w.r_2.c1(context, annotations)
                        // For a tf.g_2 whose x is set with e false, annotations are read from x
                        // rather than from the descriptor.
                        val annotationOwner: jf.d_2 = if (descriptor is tf.g_2) {
                            val accessor = descriptor.x
                            if (accessor != null && !accessor.e) accessor else descriptor
                        } else {
                            descriptor
                        }
                        val member: tf.a_2 = descriptor
                        val annotationOwnerForMember: jf.b_2
                        var receiverType: yg.a0_2?
                        if (member.Y() != null) {
                            val extension = annotationOwner as? jf.x_2
                            val receiverParameter = if (extension != null) extension.V(tf.f_2.G) as jf.g1_2? else null
                            val receiverTypeGetter = zf.m_2.e
                            val receiverContext = if (receiverParameter != null) {
                                w.r_2.c1(memberContext, (receiverParameter as kf.b_2).annotations)
                            } else {
                                memberContext
                            }
                            annotationOwnerForMember = annotationOwner
                            // The receiver is enhanced as a VALUE_PARAMETER with no info. Its
                            // context adds the receiver parameter's annotations when there is one.
                            receiverType = enhanceMemberType(
                                descriptor, receiverParameter, false, receiverContext,
                                rf.c_2.VALUE_PARAMETER, null, false, receiverTypeGetter
                            )
                        } else {
                            annotationOwnerForMember = annotationOwner
                            receiverType = null
                        }
                        val javaMethod = if (descriptor is tf.f_2) descriptor else null
                        val enhancementInfo: zf.k_2?
                        if (javaMethod != null) {
                            val owner = javaMethod.k_3()
                            // For a tf.f_2, the owner and signature look up enhancementInfo in
                            // zf.j_2.d. Its a part applies to the return type and its b part
                            // applies by parameter index.
                            val signature = jd.a_2.T0(owner as jf.g_2, fd.a_2.f0(javaMethod, 3))
                            enhancementInfo = if (signature != null) zf.j_2.d.get(signature) as zf.k_2? else null
                        } else {
                            enhancementInfo = null
                        }
                        val enhancementState = (context.a as uf.a_2).v
                        val annotationName = rf.w_2.a
                        // Parameter nullability is dropped only when the state for rf.w_2.a is
                        // STRICT and V(tf.f_2.H) is true.
                        val dropParameterNullability = if (enhancementState.b.invoke(annotationName) != rf.j0_2.STRICT) {
                            false
                        } else if (descriptor is jf.x_2 && descriptor.V(tf.f_2.H) == true) {
                            true
                        } else {
                            false
                        }
                        val valueParameters = annotationOwnerForMember.Q() as Iterable<jf.g1_2>
                        // Each parameter's context adds its own annotations, and its info is
                        // picked by the parameter's f index.
                        val parameterTypes = valueParameters.map { parameter ->
                            val parametersInfo = enhancementInfo?.b
                            val parameterInfo = if (parametersInfo != null) {
                                je.u_2.U1((parameter as mf.z0_2).f, parametersInfo) as zf.r_2?
                            } else {
                                null
                            }
                            val parameterTypeGetter = y8.a_2(parameter, 26)
                            enhanceMemberType(
                                descriptor, parameter, false,
                                if (parameter != null) w.r_2.c1(memberContext, (parameter as kf.b_2).annotations) else memberContext,
                                rf.c_2.VALUE_PARAMETER, parameterInfo, dropParameterNullability, parameterTypeGetter
                            )
                        }
                        val property = if (descriptor is jf.r0_2) descriptor else null
                        // A property for which u.d_2.l1 holds is enhanced as FIELD; any other
                        // member is enhanced as METHOD_RETURN_TYPE.
                        var returnTypeEnhanced = enhanceMemberType(
                            descriptor, annotationOwnerForMember, true, memberContext,
                            if (property != null && u.d_2.l1(property)) rf.c_2.FIELD else rf.c_2.METHOD_RETURN_TYPE,
                            enhancementInfo?.a, false, zf.n_2.e
                        )
                        val returnType = member.returnType!!
                        val marker = zf.l_2.e
                        // userData is needed if the return type, the extension receiver's type or
                        // any parameter type passes yg.l1_2.d with zf.l_2.e. The checks stop at
                        // the first match, in that order.
                        val needsUserData: Boolean = if (!yg.l1_2.d(returnType, marker, null)) {
                            val extensionReceiver = member.Y()
                            val receiverTypeOfMember = extensionReceiver?.type
                            val receiverMatches =
                                if (receiverTypeOfMember != null) yg.l1_2.d(receiverTypeOfMember, marker, null) else false
                            if (!receiverMatches) {
                                (member.Q() as Iterable<jf.g1_2>).any {
                                    yg.l1_2.d((it as mf.a1_2).type, marker, null)
                                }
                            } else {
                                true
                            }
                        } else {
                            true
                        }
                        val userData = if (needsUserData) ie.i_2(jd.a_2.r, rf.l_2(descriptor)) else null
                        // With nothing enhanced and no userData, the descriptor stays as it came
                        // in.
                        if (receiverType == null && returnTypeEnhanced == null) {
                            val anyParameterEnhanced = parameterTypes.any { it != null }
                            if (!anyParameterEnhanced && userData == null) {
                                return@enhance
                            }
                        }
                        if (receiverType == null) {
                            receiverType = member.Y()?.type
                        }
                        // Unchanged parts are filled in from the member, so P gets a full
                        // signature.
                        val newParameterTypes = parameterTypes.mapIndexed { index, enhancedType ->
                            enhancedType ?: (member.Q().get(index) as mf.a1_2).type
                        }
                        if (returnTypeEnhanced == null) {
                            returnTypeEnhanced = member.returnType!!
                        }
                        // P builds the new descriptor, which is cast unchecked to D.
                        enhancedDescriptor = member.P(receiverType, newParameterTypes, returnTypeEnhanced, userData) as D
                    }
                }
            }
            enhancedSignatures.add(enhancedDescriptor)
        }
        return enhancedSignatures
    }

    companion object {
        /**
         * Parses s as a JSON list of UrlSetApiModel. A tc.a_2 builder gets the factory be.a_2(6),
         * and be.b0_2 gives an adapter for the List type; a null result from the adapter is
         * returned as null.
         */
        @JvmStatic
        fun parseUrlList(s: String): List<*>? {
            val builder = tc.a_2()
            val factory = be.a_2(6)
            builder.a.add(factory)
            return be.b0_2(builder).b(Types.newParameterizedType(List::class.java, UrlSetApiModel::class.java)).b(s) as List<*>?
        }
    }
}
