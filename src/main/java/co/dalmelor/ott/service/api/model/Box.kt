package co.dalmelor.ott.service.api.model

/**
 * A response that wraps its list of items.
 */
interface Box<T> {
    val items: List<T>
}
