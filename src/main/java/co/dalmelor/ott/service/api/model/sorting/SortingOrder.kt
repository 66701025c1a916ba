/*
 * Sort options, each with its raw API value; ORIGINAL has none.
 */
package co.dalmelor.ott.service.api.model.sorting

enum class SortingOrder(val raw: String?) {
    TITLE("title"),
    YEAR("year"),
    ADD_TIME("created_at"),
    ORDER("order"),
    ORIGINAL(null)
}
