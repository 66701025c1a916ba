/*
 * Null-guard helpers that run the given lambda only when every passed value is non-null, handing
 * it the smart-cast non-null values; otherwise the lambda is skipped.
 */
package co.dalmelor.ott.util.extension

inline fun <reified T : Any> T?.assign(block: T.() -> Unit) {
    if (this != null) {
        block(this)
    }
}

/**
 * Returns the block's result, or null when any argument is null; since R may itself be nullable, a
 * null result does not show whether the block ran.
 */
inline fun <R, A : Any> ifNotNull(a: A?, block: (A) -> R): R? {
    return if (a != null) {
        block(a)
    } else {
        null
    }
}

inline fun <R, A : Any, B : Any> ifNotNull(a: A?, b: B?, block: (A, B) -> R): R? {
    return if (a != null && b != null) {
        block(a, b)
    } else {
        null
    }
}

inline fun <R, A : Any, B : Any, C : Any> ifNotNull(a: A?, b: B?, c: C?, block: (A, B, C) -> R): R? {
    return if (a != null && b != null && c != null) {
        block(a, b, c)
    } else {
        null
    }
}

inline fun <R, A : Any, B : Any, C : Any, D : Any> ifNotNull(a: A?, b: B?, c: C?, d: D?, block: (A, B, C, D) -> R): R? {
    return if (a != null && b != null && c != null && d != null) {
        block(a, b, c, d)
    } else {
        null
    }
}

/**
 * Makes a when statement an expression, so the compiler checks that it covers every case.
 */
val <T> T.exhaustive: T
    get() = this
