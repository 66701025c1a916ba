package co.dalmelor.ott.service.api.model.sorting

/**
 * Sent as the orderDir query parameter next to a [SortingOrder].
 */
enum class SortingDirection(val raw: String) {
    ASCENDING("asc"),
    DESCENDING("desc")
}
