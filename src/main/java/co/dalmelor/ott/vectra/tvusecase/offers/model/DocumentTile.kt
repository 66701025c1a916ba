/*
 * Holds a document's name and URL; from() takes the pair's first value as the name and its second
 * as the URL.
 */
package co.dalmelor.ott.vectra.tvusecase.offers.model

data class DocumentTile(
    val name: String?,
    val url: String?,
) {
    companion object {
        fun from(pair: Pair<String, String>): DocumentTile {
            return DocumentTile(pair.first, pair.second);
        }
    }
}
