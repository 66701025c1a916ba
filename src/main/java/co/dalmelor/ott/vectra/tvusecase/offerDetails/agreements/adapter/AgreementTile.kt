package co.dalmelor.ott.vectra.tvusecase.offerDetails.agreements.adapter

/**
 * One agreement document of an order: its name and the link to its text.
 */
data class AgreementTile(
    val name: String,
    val url: String
) {
    companion object {
        fun from(name: String, url: String) = AgreementTile(name = name, url = url)
    }
}
