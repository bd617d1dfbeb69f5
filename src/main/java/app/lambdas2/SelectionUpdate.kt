/*
 * Dispatches one argument on kind, reusing the same constructor fields with different casts in
 * each branch. Kind 1 treats the argument as a configuration and fills it with entries built from
 * callback, flag, target, state, value and extra. Every other kind treats the argument as
 * coordinates and stores them on the callback object. When flag is true, it then recomputes
 * derived values and copies text, mapping, layout and handle data into the active session's layout
 * under a lock. Because the casts differ per branch, the caller must pass types that match the
 * chosen kind, or a ClassCastException is thrown.
 */
package app.lambdas2

class SelectionUpdate(
    private val callback: Any?,
    private val flag: Boolean,
    private val target: Any?,
    private val state: Any?,
    private val value: Any?,
    private val extra: Any?,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            // Only kind 1 takes this branch; every other value, including 0, falls through to
            // updateSelection.
            1 -> selectionDragStyle(p)
            else -> updateSelection(p)
        }
    }

    private fun selectionDragStyle(semanticsConfiguration: Any?) {
        val receiver = semanticsConfiguration as u2.s_2
        u2.o_2.l.a(receiver, true)
        val configuration = receiver as u2.i_2
        configuration.h(u2.o_2.E, callback as Function1<*, *>)
        // flag only decides which of two entries receives target; the same target is passed either
        // way.
        if (flag) {
            u2.o_2.p.a(receiver, target as u2.g_2)
        } else {
            u2.o_2.o.a(receiver, target as u2.g_2)
        }
        // state and value are optional here, so both casts are nullable and a null simply omits
        // that entry from the configuration.
        val firstAction = state as Function2<*, *, *>?
        if (firstAction != null) {
            configuration.h(u2.h_2.d, u2.a_2(null, firstAction))
        }
        val secondAction = value as Function1<*, *>?
        if (secondAction != null) {
            configuration.h(u2.h_2.e, u2.a_2(null, secondAction))
        }
        u2.o_2.f.a(receiver, extra as u2.b_2)
    }

    private fun updateSelection(decoratedText: Any?) {
        val coordinates = decoratedText as n2.s_2
        val mapper = callback as z0.j2_2
        // The coordinates are stored on mapper before anything else, and on the object returned by
        // d() only when that is non-null.
        mapper.h = coordinates
        val painterState = mapper.d()
        if (painterState != null) {
            painterState.b = coordinates
        }
        // With flag false, the method stops after storing the coordinates and recomputes nothing.
        if (flag) {
            // Only the Selection and Cursor modes update m, n or o; any other mode goes straight
            // to the P3 call below.
            if (mapper.a() == z0.v0_2.Selection) {
                // The boolean in l picks which of two calls is made on state before m and n are
                // recomputed from it with true and false.
                if (mapper.l.value as Boolean) {
                    (state as b1.s0_2).o()
                } else {
                    (state as b1.s0_2).l()
                }
                mapper.m.value = x.h_2.l1(state as b1.s0_2, true)
                mapper.n.value = x.h_2.l1(state as b1.s0_2, false)
                mapper.o.value = w2.e0_2.b((value as c3.y_2).b)
            } else if (mapper.a() == z0.v0_2.Cursor) {
                mapper.o.value = x.h_2.l1(state as b1.s0_2, true)
            }
            w.r_2.P3(mapper, value as c3.y_2, extra as c3.r_2)
            val layoutResult = mapper.d()
            if (layoutResult != null) {
                val textValue = value as c3.y_2
                val offsetMapping = extra as c3.r_2
                val session = mapper.e
                // The copy needs every piece: a session, b() true, a non-null inner with k() true,
                // and a decoration. If any is missing, the update is skipped without error.
                if (session != null && mapper.b()) {
                    val inner = layoutResult.b
                    if (inner != null && inner.k()) {
                        val decoration = layoutResult.c
                        if (decoration != null) {
                            val textLayout = layoutResult.a
                            val toScreen = k0.x_2(inner, 17)
                            val startHandlePageCoords = u.d_2.R1(inner)
                            val endHandlePageCoords = inner.E(decoration, false)
                            // Only the session that is still active receives the new layout data.
                            if (session.a.b.get() == session) {
                                val layout = (session.b as c3.e0_2).l
                                // While holding the lock on layout.c, all six fields are replaced
                                // together. a() then runs inside the same lock, and only when e or
                                // d is set.
                                synchronized(layout.c) {
                                    layout.j = textValue
                                    layout.l = offsetMapping
                                    layout.k = textLayout
                                    layout.m = toScreen
                                    layout.n = startHandlePageCoords
                                    layout.o = endHandlePageCoords
                                    if (layout.e || layout.d) {
                                        layout.a()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
