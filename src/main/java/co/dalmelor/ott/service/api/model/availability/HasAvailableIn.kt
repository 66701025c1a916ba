package co.dalmelor.ott.service.api.model.availability

/**
 * The ids (packets, operators) a product comes with; null when the server sent null.
 */
interface HasAvailableIn {
    val availableIn: Set<String>?
}
