/*
 * Enumerates payment issuers and maps raw name strings onto them.
 */
package co.dalmelor.ott.service.subscription.model

enum class PaymentIssuer {
    VISA, BLIK, MASTER_CARD;
    companion object {
        fun fromNameRaw(nameRaw: String): PaymentIssuer {
            return try {
                PaymentIssuer.valueOf(nameRaw)
            } catch (e: Exception) {
                // valueOf matches names exactly and case-sensitively, so "visa" or any unknown
                // name becomes MASTER_CARD here.
                PaymentIssuer.MASTER_CARD
            }
        }
    }
}
