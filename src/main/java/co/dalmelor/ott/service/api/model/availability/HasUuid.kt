package co.dalmelor.ott.service.api.model.availability

/**
 * Anything identified by a product uuid.
 */
interface HasUuid {
    val uuid: String
}
