/*
 * Small String helpers: matching recording statuses, parsing an Int with a fallback, a
 * case-sensitive "netflix" substring check and a null-guarded suspend validation.
 */
package co.dalmelor.ott.util.extension

import co.dalmelor.ott.interactor.recordings.model.RecordingStatus

fun String.isEqualToAnyOf(vararg statuses: RecordingStatus): Boolean {
    return statuses.find { this == it.toUpperCaseString() } != null
}

fun String.toIntWithDefault(defaultValue: Int): Int {
    return try {
        toInt()
    } catch (e: NumberFormatException) {
        defaultValue
    }
}

fun String?.isNetflix(): Boolean {
    return this?.contains(NETFLIX_PATTERN) == true
}

/**
 * A null receiver gives false without calling action, while an empty string is still passed to it.
 */
suspend fun String?.validateIfNotEmpty(action: suspend (String) -> Boolean): Boolean {
    return this?.let {
        action.invoke(this)
    } ?: false
}

private const val NETFLIX_PATTERN = "netflix"
