package co.dalmelor.ott.util.remote.url

/**
 * Prepends "http:" (and "//") to URLs given without a protocol.
 */
internal object HttpUrlFormatter : BaseUrlFormatter("http")
