/*
 * Runs a block only on a non-null receiver and returns Unit either way.
 */
package co.dalmelor.ott.android.vectra.common.util.extension

inline fun <T> T?.assign(block: (nonNullValue: T) -> Unit): Unit = this?.run(block) ?: Unit
