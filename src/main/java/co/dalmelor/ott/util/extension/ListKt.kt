/*
 * Small list helpers: splitting a list into head and tail, finding the ongoing programme, turning
 * lists into optional sections, and merging Results that hold lists.
 */
package co.dalmelor.ott.util.extension

import co.dalmelor.ott.service.api.model.Section
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.string.CommonStringKey
import co.dalmelor.ott.util.date.Date

/**
 * Return all list elements except first from list
 *
 */
val <T> List<T>.tail
    get() = drop(1)

/**
 * Return first element from list
 * Caution: Before using ensure that list will be not empty!
 */
val<T> List<T>.head
    get() = first()

fun List<Programme>.firstOngoingOrNull(time: Date) = firstOrNull {
    it.isOngoingAtTime(time)
}

/**
 * valueToReturn is evaluated before the call, so createSectionOrNullIfEmpty still builds a Section
 * for an empty list and then drops it.
 */
fun <T, ReturnType : Any?> List<T>.returnValueOrNullIfEmpty(valueToReturn: ReturnType) = if(isEmpty()) {
    null
} else {
    valueToReturn
}

fun <T> List<T>.createSectionOrNullIfEmpty(title: CommonStringKey) =
        returnValueOrNullIfEmpty(
                Section(
                        title,
                        this.toMutableList()
                )
        )

/**
 * Two successes merge with duplicates removed; for example, [1, 2] + [2, 3] gives [1, 2, 3]. A
 * failed left side yields the right one, and any other case keeps the left.
 */
operator fun <T> Result<List<T>>.plus(result: Result<List<T>>): Result<List<T>> {

    var plusResult = this

    if(this.isSuccess && result.isSuccess) {

        val newList = mutableListOf<T>()

        newList.addAll(getOrThrow())
        newList.addAll(result.getOrThrow())

        plusResult = Result.success(newList.distinct())

    } else if(!this.isSuccess && result.isSuccess) {

        plusResult = result
    }
    return plusResult
}
