/*
 * Normalizes a URL string for the protocol a subclass supplies. It adds leading slashes if
 * missing, then the protocol, then encodes spaces.
 */
package co.dalmelor.ott.util.remote.url

internal abstract class BaseUrlFormatter(
    private val protocol: String
) : UrlFormatter {

    private val fullProtocol: String = protocol + "://"

    override fun formatUrl(url: String): String {
        return url.addSlashes()
            .addProtocol()
            .encodeSpaces()
    }

    private fun String.addSlashes(): String =
        if (this.isNotBlank() && !this.startsWith(SLASHES) && !this.startsWith(protocol) && !this.startsWith(fullProtocol) && !this.startsWith(HTTP_SCHEME)) {
            SLASHES + this
        } else {
            this
        }

    private fun String.addProtocol(): String =
        if (this.isNotBlank() && !this.startsWith(protocol) && !this.startsWith(fullProtocol) && !this.startsWith(HTTP_SCHEME)) {
            "$protocol$COLON$this"
        } else {
            this
        }

    private fun String.encodeSpaces(): String =
        if (this.isNotBlank()) {
            this.replace(" ", "%20")
        } else {
            this
        }

    companion object {
        private const val COLON = ":"
        private const val SLASHES = "//"
        private const val HTTP_SCHEME = "http://"
    }
}
