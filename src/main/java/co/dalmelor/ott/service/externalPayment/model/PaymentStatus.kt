/*
 * Lists payment states and parses raw status strings into them.
 */
package co.dalmelor.ott.service.externalPayment.model

enum class PaymentStatus {
    SUCCEED, PENDING, FAILED, ACTIVE, CANCELED, INIT;

    companion object {
        /**
         * Upper-cases the input, so any casing matches; an unknown name gives FAILED.
         */
        fun fromRawStatus(status: String): PaymentStatus = try {
            valueOf(status.toUpperCase())
        } catch (e: Exception) {
            FAILED
        }
    }
}
