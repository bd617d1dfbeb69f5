/*
 * Per-component decay math for vector values. a() gives each component's resting value and b() its
 * velocity at a given play time, both using the calculator held by a. Each method fills its own
 * result vector once from initialValue.c() and then overwrites and returns that same vector on
 * every call. A returned vector is therefore changed by the next call, and later calls keep the
 * first call's size.
 */
package n0

class d2_2(@JvmField val a: e0_2) {
    lateinit var b: s_2
    lateinit var c: s_2
    lateinit var d: s_2

    // Computes the resting value of each component from its start value and velocity.
    fun a(initialValue: s_2, initialVelocity: s_2): s_2 {
        if (!::d.isInitialized) {
            d = initialValue.c() as s_2
        }
        val size = d.b()
        for (index in 0 until size) {
            val target = d
            val start = initialValue.a(index)
            val velocity = initialVelocity.a(index)
            val calculator = (a as m0.p0_2).a
            val deceleration = calculator.b(velocity)
            val rate = m0.n0_2.a
            val distanceScale = calculator.a * calculator.b
            val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * distanceScale).toFloat()
            // The distance is signed by the velocity, so a velocity of 0 leaves the component at
            // its start value.
            target.e(Math.signum(velocity) * distance + start, index)
        }
        return d
    }

    // Computes the velocity of each component after the given play time in nanoseconds.
    fun b(l: Long, initialValue: s_2, initialVelocity: s_2): s_2 {
        if (!::c.isInitialized) {
            c = initialValue.c() as s_2
        }
        val size = c.b()
        for (index in 0 until size) {
            val velocityVector = c
            initialValue.a(index)
            val velocity = initialVelocity.a(index)
            val spec = a as m0.p0_2
            // Nanoseconds become whole milliseconds by integer division. For example, 250,000,000
            // ns gives 250, and with a 500 ms duration the curve is read at 0.5.
            val playTimeMillis = l / 1000000L
            val flingInfo = spec.a.a(velocity)
            val duration = flingInfo.c
            val point = m0.b_2.a(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f)
            velocityVector.e(Math.signum(flingInfo.a) * point.b * flingInfo.b / duration * 1000.0f, index)
        }
        return c
    }
}
