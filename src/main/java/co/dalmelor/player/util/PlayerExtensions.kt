package co.dalmelor.player.util

/**
 * Only execute receiver block when receiver (this parameter) is NOT null.
 * @param T is receiver type.
 */
fun <T> T?.assign(block: T.() -> Unit) {
    // A null receiver silently skips the block and nothing signals that it did not run.
    this?.let(block)
}

/**
 * Only execute block when param a is NOT null.
 * @param A is a (first parameter) type.
 * @param R any type returned by block.
 */
fun <R : Any, A : Any> ifNotNull(a: A?, block: (A) -> R?): R? =
    when {
        // Returns null both when a is null and when block returns null, so callers cannot tell
        // those cases apart.
        a != null -> block(a)
        else -> null
    }

/**
 * Only execute block when params (a, b) are NOT null.
 * @param A is a (first parameter) type.
 * @param B is b (second parameter) type.
 * @param R any type returned by block.
 */
fun <R : Any, A : Any, B : Any> ifNotNull(a: A?, b: B?, block: (A, B) -> R?): R? = when {
    // A single null argument skips the block entirely and yields null.
    a != null && b != null -> block(a, b)
    else -> null
}

/**
 * Only execute block when params (a, b, c) are NOT null.
 * @param A is a (first parameter) type.
 * @param B is b (second parameter) type.
 * @param C is c (third parameter) type.
 * @param R any type returned by block.
 */
fun <R : Any, A : Any, B : Any, C : Any> ifNotNull(a: A?, b: B?, c: C?, block: (A, B, C) -> R?):
        R? = when {
    a != null && b != null && c != null -> block(a, b, c)
    else -> null
}

/**
 * Only execute block when params (a, b, c, d) are NOT null.
 * @param A is a (first parameter) type.
 * @param B is b (second parameter) type.
 * @param C is c (third parameter) type.
 * @param D is d (fourth parameter) type.
 * @param R any type returned by block.
 */
fun <R : Any, A : Any, B : Any, C : Any, D : Any> ifNotNull(
        a: A?,
        b: B?,
        c: C?,
        d: D?,
        block: (A, B, C, D) -> R?
): R? = when {
    // The arguments are checked in order and evaluation stops at the first null.
    a != null && b != null && c != null && d != null -> block(a, b, c, d)
    else -> null
}
