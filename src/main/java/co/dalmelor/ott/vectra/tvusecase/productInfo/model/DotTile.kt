package co.dalmelor.ott.vectra.tvusecase.productInfo.model

/**
 * The separator shown between two people; it is neither focusable nor tappable.
 */
class DotTile : ProductInfoPersonTile(DOT) {
    companion object {
        private const val DOT = "\u2027"
    }
}
