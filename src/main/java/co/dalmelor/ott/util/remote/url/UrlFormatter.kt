package co.dalmelor.ott.util.remote.url

/**
 * Brings a URL into full form.
 */
interface UrlFormatter {

    fun formatUrl(url: String): String
}
