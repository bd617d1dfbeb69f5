/*
 * A single zero-argument callback picks one of many small actions by the integer kind and applies
 * it to an untyped target, casting the target to whatever type that branch expects. invoke is the
 * entry point: some kinds return a value directly, some go through runAction and yield Unit, some
 * go through createState, and kind 12 decodes an image through the private loadBitmap extension.
 * Kind and target are fixed at construction, so a kind paired with the wrong target type fails
 * with a ClassCastException only when invoked. loadBitmap decodes twice with one shared Options
 * object: first for bounds only, then for pixels with config, sampling and density scaling, and
 * finally applies EXIF rotation or mirroring by redrawing into a new bitmap.
 */
package app.lambda

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.t1_2
import c3.e0_2
import c5.a0_2
import c5.z_2
import com.callavo.account.presentation.account.AccountFragment
import com.callavo.authorized_zone.presentation.BrariRioFragment
import com.callavo.family_group.presentation.details.GroupDetailsFragment
import com.callavo.family_group.presentation.group.FamilyGroupFragment
import com.callavo.family_group.presentation.invite.MemberInvitationFragment
import com.callavo.parking.presentation.FindParkingFragment
import app.reflect.o1_2
import app.flow.a1_2
import app.flow.e1_2
import app.flow.t0_2
import app.flow.v0_2
import app.flow.x_2
import app.callbacks.b1_2
import je.u_2
import kh.h1_2
import m3.v_2
import m3.w_2
import app.lambda.g_2
import app.lambda.s_2
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument callback whose behaviour is selected by [kind] and which acts on [target].
 */
class LambdaDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * Any kind not listed here, including negative values, falls to the else branch and is cast to
     * df.a0_2.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> g_2((target as s_2).d)
        1 -> (target as c3.p_2).a.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        2 -> BaseInputConnection((target as e0_2).a, /* fullEditor= */ false)
        3 -> with(target as g3.b_2) {
            // The result is null when the current value equals z1.f_2.c or when z1.f_2.e accepts
            // it; otherwise it is passed to a.b. c.value is read three times, so all three reads
            // are expected to see the same value.
            if ((c.value as z1.f_2).a != z1.f_2.c && !z1.f_2.e((c.value as z1.f_2).a)) a.b((c.value as z1.f_2).a) else null
        }
        // This yields true only when both j(it) and popupContentSize are non-null.
        4 -> (target as l3.p_2).let { l3.p_2.j(it) != null && it.popupContentSize != null }
        5 -> w_2((target as v_2).density)
        6 -> w.r_2.x2(target as t1_2)
        7 -> (target as z_2).run { a0_2(a, u) }
        // The cast to e1_2? throws for a non-null value of another type, while the as? cast and
        // takeIf yield null unless the value is an a1_2 whose a equals REFRESH.
        8 -> ((u_2.T1(((target as v0_2).b.a as x_2).a.b()) as e1_2?) as? a1_2)?.takeIf { it.a == t0_2.REFRESH }
        11 -> (target as s5.o_2).n.value as b6.j_2
        12 -> (target as t5.e_2).loadBitmap()
        // All these kinds return Unit, because runAction dispatches again on the same kind.
        9, 10, 13, 15, 16, 17, 20, 25 -> {
            runAction(); Unit
        }
        14 -> { (target as BrariRioFragment).viewModel.refresh(); Unit }
        18, 22, 23, 24 -> createState()
        // Any Number subtype is accepted and converted to Float.
        19 -> ((target as k6.j_2).value as Number).toFloat()
        21 -> ic.g_2((target as ic.e_2).a)
        26 -> vd.a_2(target as vd.b_2)
        // Kind 27 treats the target as an array and hands it to o1, and kind 28 returns an
        // iterator over an Iterable.
        27, 28 -> (if (kind == 27) x.h_2.o1(target as Array<Any?>) else (target as Iterable<*>).iterator())
        else -> o1_2.a((target as df.a0_2).a())
    }

    /**
     * Runs the callbacks that produce no value.
     */
    fun runAction() {
        // Kind 25 and any kind not matched here reach the else branch, which does nothing when c
        // is null.
        when (kind) {
            9 -> (target as h1_2).a(null)
            10 -> (target as g5.c_2).m.f(Unit)
            13 -> with(target as AccountFragment) {
                (requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?)?.cancelAll()
                val accountViewModel = viewModel
                // The view model is read once, so the same instance goes into both d1 and the
                // k7.h_2 argument.
                w.r_2.v3(x.h_2.d1(accountViewModel), null, null, k7.h_2(accountViewModel, null), 3)
            }
            15 -> (target as GroupDetailsFragment).run { viewModel.onEvent(t8.i_2.b) }
            16 -> ri.h_2.b(FamilyGroupFragment.viewModelOf(target as FamilyGroupFragment).router, q7.a_2(), false, null, false, 30)
            17 -> (target as MemberInvitationFragment).run { viewModel.onEvent(a9.a_2.a) }
            20 -> (target as FindParkingFragment).viewModel
            else -> (target as qd.k_2).c?.invoke()
        }
    }

    /**
     * Builds the state object for the callbacks that return one.
     */
    fun createState(): b1_2 = when (kind) {
        // Kind 24, and any other kind that reaches this method, falls to the ld.e_2 branch.
        18 -> kh.z_2.o0((target as p9.f_2).c)
        22 -> kh.z_2.o0(target as oc.o_2)
        23 -> kh.z_2.o0(target as cd.k_2)
        else -> kh.z_2.o0((target as ld.e_2).c)
    }

    /**
     * Decodes the source into a drawable, honouring the EXIF orientation and the requested size.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod", "NestedBlockDepth")
    private fun t5.e_2.loadBitmap(): t5.g_2 {
        val opts = BitmapFactory.Options()
        val source = a
        val src = t5.b_2(source.b())
        val srcStream = w.r_2.A0(src)
        opts.inJustDecodeBounds = /* Capture bounds in first decode. */ true
        // With inJustDecodeBounds set, this pass fills outWidth, outHeight, outMimeType and
        // outConfig without allocating pixels, and every later decision reads those fields.
        BitmapFactory.decodeStream(srcStream.g().b(), /* outPadding= */ null, opts)
        (src.c as Exception?)?.let { throw it }
        opts.inJustDecodeBounds = /* Perform actual decode. */ false
        // Determine whether we can read the EXIF orientation of the image.
        val outMimeType = opts.outMimeType
        // An unrecognised policy name throws, and RESPECT_PERFORMANCE reads EXIF only for MIME
        // types listed in t5.o_2.a.
        val supportsExif = when (d.name) {
            "RESPECT_PERFORMANCE" -> outMimeType != null && outMimeType in t5.o_2.a
            "IGNORE" -> false
            "RESPECT_ALL" -> true
            else -> throw NoWhenBranchMatchedException()
        }
        // Read the image's orientation if it's supported.
        val exifData = if (supportsExif) {
            val exif = t4.g_2(t5.k_2(srcStream.g().b()))
            val orientation = exif.c(1, "Orientation")
            // EXIF orientations 2, 4, 5 and 7 are mirrored.
            val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
            // For example, orientation 6 gives 90 degrees unmirrored, and orientation 5 gives 270
            // degrees mirrored.
            val rotation = when (exif.c(1, "Orientation")) {
                3, 4 -> 180
                5, 8 -> 270
                6, 7 -> 90
                else -> 0
            }
            t5.j_2(isFlipped, rotation)
        } else {
            t5.j_2.c
        }
        (src.c as Exception?)?.let { throw it }
        opts.inMutable = /* Mutability is not required. */ false
        val options = b
        val colorSpace = options.c
        // The preferred color space is set only when one is given, so otherwise the platform
        // default stays in place.
        if (colorSpace != null) {
            opts.inPreferredColorSpace = colorSpace
        }
        opts.inPremultiplied = options.h_3
        val originFlip = exifData.a
        val originRot = exifData.b
        var drawableConfig = options.b
        // Rotating or flipping needs a software config.
        if ((originFlip || originRot > 0) && (drawableConfig == null || drawableConfig == Bitmap.Config.HARDWARE)) {
            drawableConfig = Bitmap.Config.ARGB_8888
        }
        // JPEG data carries no alpha channel, so switching to RGB_565 loses no transparency and
        // halves memory per pixel.
        if (options.g && drawableConfig == Bitmap.Config.ARGB_8888 && opts.outMimeType == "image/jpeg") {
            drawableConfig = Bitmap.Config.RGB_565
        }
        // Keep RGBA_F16 sources in F16 unless a hardware bitmap is requested.
        opts.inPreferredConfig = if (
            opts.outConfig == Bitmap.Config.RGBA_F16 &&
            drawableConfig != Bitmap.Config.HARDWARE
        ) {
            Bitmap.Config.RGBA_F16
        } else {
            drawableConfig
        }
        val sizeSource = source.a()
        val context = options.a
        val size = options.d
        // Compute the sample size and whether to scale the bitmap.
        if (sizeSource is t5.s_2 && u.d_2.n1(size)) {
            opts.inSampleSize = 1
            opts.inScaled = true
            opts.inDensity = sizeSource.s
            opts.inTargetDensity = context.resources.displayMetrics.densityDpi
        } else if (opts.outWidth > 0 && opts.outHeight > 0) {
            // A 90 or 270 degree rotation happens after decoding, so width and height are swapped
            // to compare the target with the final orientation.
            val originalWidth = if (originRot == 90 || originRot == 270) opts.outHeight else opts.outWidth
            val originalHeight = if (originRot == 90 || originRot == 270) opts.outWidth else opts.outHeight
            val scale = options.e
            val dstWidth = if (u.d_2.n1(size)) originalWidth else f6.g_2.d(size.a, scale)
            val dstHeight = if (u.d_2.n1(size)) originalHeight else f6.g_2.d(size.b, scale)
            // For example, a 4000x3000 source with a 1000x1000 target gives ratios 4 and
            // highestOneBit(3)=2, so mode 1 picks 2 and mode 2 picks 4. A target larger than the
            // source gives 0, which is clamped to 1 below.
            val widthRatio = Integer.highestOneBit(originalWidth / dstWidth)
            val heightRatio = Integer.highestOneBit(originalHeight / dstHeight)
            val switchMap = t5.h_2.`$SwitchMap$c6$g_2`
            var pow2 = when (switchMap[scale.ordinal]) {
                1 -> minOf(widthRatio, heightRatio)
                2 -> maxOf(widthRatio, heightRatio)
                else -> throw NoWhenBranchMatchedException()
            }
            if (pow2 < 1) {
                pow2 = 1
            }
            opts.inSampleSize = pow2
            // Continuing with pow2 2, the multipliers are 1000/2000=0.5 and 1000/1500≈0.667, so
            // mode 1 takes 0.667 and mode 2 takes 0.5, leaving the last fraction of scaling to the
            // density ratio.
            val widthMultiplier = dstWidth / (originalWidth / pow2.toDouble())
            val heightMultiplier = dstHeight / (originalHeight / pow2.toDouble())
            var multiplier = when (switchMap[scale.ordinal]) {
                1 -> maxOf(widthMultiplier, heightMultiplier)
                2 -> minOf(widthMultiplier, heightMultiplier)
                else -> throw NoWhenBranchMatchedException()
            }
            // When options.f is set, the result is never enlarged past the sampled size.
            if (options.f && multiplier > 1.0) {
                multiplier = 1.0
            }
            opts.inScaled = multiplier != 1.0
            if (opts.inScaled) {
                if (multiplier > 1.0) {
                    // BitmapFactory scales by inTargetDensity/inDensity, so pinning one side at
                    // Int.MAX_VALUE encodes the multiplier with the finest integer precision.
                    opts.inDensity = jd.a_2.Q0(Int.MAX_VALUE / multiplier)
                    opts.inTargetDensity = Int.MAX_VALUE
                } else {
                    opts.inDensity = Int.MAX_VALUE
                    opts.inTargetDensity = jd.a_2.Q0(Int.MAX_VALUE * multiplier)
                }
            }
        } else {
            opts.inSampleSize = 1
            opts.inScaled = false
        }
        // Decode the bitmap.
        val decoded = srcStream.use { BitmapFactory.decodeStream(it.b(), /* outPadding= */ null, opts) }
        (src.c as Exception?)?.let { throw it }
        var output: Bitmap = checkNotNull(decoded) {
            "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source " +
                "(e.g. network, disk, or memory) as it's not encoded as a valid image format."
        }
        output.density = context.resources.displayMetrics.densityDpi
        // Rotate/flip the image if necessary.
        if (originFlip || originRot > 0) {
            val matrix = Matrix()
            val pivotX = (output.width / 2f)
            val pivotY = (output.height / 2f)
            // Mirroring is applied before rotation, both about the centre, which matches the
            // combined EXIF orientations such as 7, a mirror plus 90 degrees.
            if (originFlip) matrix.postScale(-1f, 1f, pivotX, pivotY)
            if (originRot > 0) matrix.postRotate(originRot.toFloat(), pivotX, pivotY)
            // Check if we need to adjust the image's upper-left corner for positive coordinates:
            val newRect = RectF(0f, 0f, output.width.toFloat(), output.height.toFloat())
            matrix.mapRect(newRect)
            // Rotating a non-square image about its centre shifts its bounds. For example, 400x200
            // turned 90 degrees maps to left 100 and top -100, so it is moved back by (-100, 100).
            if (newRect.left != 0f || newRect.top != 0f) matrix.postTranslate(-newRect.left, -newRect.top)
            val rotatedBitmap = if (originRot == 90 || originRot == 270) {
                // The destination swaps dimensions for quarter turns, and it falls back to
                // ARGB_8888 when the decoded bitmap reports no config.
                Bitmap.createBitmap(output.height, output.width, output.config ?: Bitmap.Config.ARGB_8888)
            } else {
                Bitmap.createBitmap(output.width, output.height, output.config ?: Bitmap.Config.ARGB_8888)
            }
            Canvas(rotatedBitmap).drawBitmap(output, matrix, t5.m_2.a)
            // The source bitmap is recycled once it has been drawn, so only the rotated copy
            // remains referenced.
            output.recycle()
            output = rotatedBitmap
        }
        // The flag is true whenever the decode was subsampled or density-scaled, that is, when the
        // pixels differ in size from the source.
        return t5.g_2(BitmapDrawable(context.resources, output), opts.inSampleSize > 1 || opts.inScaled)
    }
}
