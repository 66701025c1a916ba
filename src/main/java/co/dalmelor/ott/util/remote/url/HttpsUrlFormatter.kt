package co.dalmelor.ott.util.remote.url

/**
 * Prepends "https:" (and "//") to URLs given without a protocol.
 */
internal object HttpsUrlFormatter : BaseUrlFormatter("https")
