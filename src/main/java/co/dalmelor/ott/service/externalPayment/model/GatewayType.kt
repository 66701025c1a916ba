package co.dalmelor.ott.service.externalPayment.model

import co.dalmelor.ott.service.api.model.PaymentGateway

enum class GatewayType(internal val id: Int) {
    CARD(1500),
    BLIK(509),
    BLIK_RECURRING(522),
    GOOGLE_PAY(1512),
    CARD_RECURRING(1503),
    TRANSFER(0);

    companion object {
        fun fromApiGateway(paymentGateway: PaymentGateway?): GatewayType? =
            try {
                // Matches the API name against constant names after upper-casing, so "google_pay"
                // gives GOOGLE_PAY; null or unknown names give null.
                paymentGateway?.let { it.name?.let { name -> valueOf(name.toUpperCase()) } }
            } catch (e: Exception) {
                null
            }

        /**
         * Given one of [GatewayType.values] id, find which gateway it represents
         */
        fun fromId(id: Int?): GatewayType? = values().find { it.id == id }

        /**
         * Given one of [GatewayType.values] raw name, find which gateway it represents
         */
        fun fromNameRaw(name: String): GatewayType? =
            try {
                valueOf(name.toUpperCase())
            } catch (e: Exception) {
                null
            }
    }
}
