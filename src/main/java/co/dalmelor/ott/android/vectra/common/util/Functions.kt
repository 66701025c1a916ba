/*
 * Null helpers: areNotNull runs its block only when all three Triple values are non-null, else
 * returns null; isAnyNull reports any null argument.
 */
package co.dalmelor.ott.android.vectra.common.util

@Suppress("INLINE_EXPOSED_FUNCTION_VISIBILITY")
inline fun <T : Any, R : Any, K : Any> Triple<T?, R?, K?>.areNotNull(block: (T, R, K) -> Unit): Unit? =
    takeIf { first != null && second != null && third != null }?.let { block(first!!, second!!, third!!) }

fun isAnyNull(vararg nullableObjects: Any?): Boolean = nullableObjects.any { it == null }
