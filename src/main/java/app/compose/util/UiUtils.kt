package app.compose.util

import app.cars.NullableAction

// Small shared helpers for string building and composer calls
fun hashCombine(value: Int, addend: Int, multiplier: Int): Int = (value.hashCode() + addend) * multiplier

fun createReference(first: String, second: String): bf.j_2 =
    kotlin.jvm.internal.x_2.b(kotlin.jvm.internal.n_2(first, second))

/**
 * The flag and key calls run before the read, in this order.
 */
fun composerValue(composer: i1.n_2, flag: Boolean, key: Int): Any? { composer.u(flag); composer.a0(key); return composer.Q() }

/**
 * Ints are appended as decimal text: ("id", 1, ":", 2) gives "id1:2".
 */
fun joinWithInts(prefix: String, first: Int, separator: String, second: Int): String = (prefix) + first + separator + second

fun concatenate(first: String, second: String, third: String): String = first + second + third

/**
 * The builder is changed in place and its whole contents returned, so earlier text stays: "a" plus
 * 5 and "x" gives "a5x".
 */
fun appendAndBuild(builder: StringBuilder, value: Int, suffix: String): String { builder.append(value); builder.append(suffix); return builder.toString() }

/**
 * The same instance passed to the composer is returned, so the caller and the composer share it.
 */
fun storeNullableAction(index: Int, action: ue.a_2, composer: i1.n_2): NullableAction {
    val nullableAction = NullableAction(index, action)
    composer.m0(nullableAction)
    return nullableAction
}

fun createStoredValue(composer: i1.n_2): r0.m_2 {
    val storedValue = r0.m_2()
    composer.m0(storedValue)
    return storedValue
}

fun storeAndApply(value: Int, composer: i1.n_2, key: Int, data: g1.y0_2) { composer.m0(value); composer.c(key, data) }

/**
 * The content runs before the key call.
 */
fun invokeContentWithKey(argument: Int, content: q1.b_2, scope: i1.h2_2, composer: i1.n_2, key: Int) {
    content.invoke(scope, composer, argument)
    composer.a0(key)
}

fun invokeAndUpdateFlags(argument: Int, content: ue.n_2, composer: i1.n_2, first: Boolean, second: Boolean, third: Boolean) {
    content.invoke(composer, argument)
    composer.u(first); composer.u(second); composer.u(third)
}
