/*
 * Reads a ThreadLocal's current value through Stately, cast unchecked to T.
 */
package co.dalmelor.ott.util.async

import co.touchlab.stately.concurrency.value

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline fun <T> ThreadLocal<T>.getLateValue(): T = value as T
