package co.dalmelor.ott.service.api.client.api

import co.dalmelor.ott.service.api.model.ChangePinRequest
import co.dalmelor.ott.service.api.model.ParentPin
import co.dalmelor.ott.service.api.model.ParentalControlEnableRequest
import co.dalmelor.ott.service.api.model.ParentalControlResponse
import co.dalmelor.ott.service.api.model.PaymentResult
import co.dalmelor.ott.service.externalPayment.model.ExternalPaymentData
import co.dalmelor.ott.service.unavailable.Unavailable
import co.dalmelor.ott.util.extension.buildExternalPaymentParamaters
import io.ktor.http.HttpMethod

internal class ApiClientServiceImpl(

) : ApiClientService {

    /**
     * For productUuid "abc" and priceId 3 the path is "/payments/abc/3/buy". The promotion id goes
     * in the URL, while the promotion code goes in the JSON body.
     */
    override suspend fun buy(
        productUuid: String,
        priceId: Int,
        externalPaymentData: ExternalPaymentData,
        promotionId: String?,
        promotionCode: String?
    ): Result<PaymentResult> = request(HttpMethod.Post, "/payments/$productUuid/$priceId/buy", PaymentResult.serializer()) {
        nullableUrlParameters("promotion_id" to promotionId)
        jsonBody(buildExternalPaymentParamaters(promotionCode, externalPaymentData).toJson())
    }

    /**
     * No serializer is passed, so no response model is decoded here.
     */
    override suspend fun setHideUnavailableChannels(shouldHide: Boolean) = request(HttpMethod.Put, "/subscriber/hide/unavailable") {
        jsonBody(Unavailable(shouldHide).toJson())
    }

    override suspend fun enableParentalControl(rating: String) = request(HttpMethod.Post, "/subscriber/parental/enable", ParentalControlResponse.serializer()) {
        jsonBody(ParentalControlEnableRequest(rating).toJson())
    }

    /**
     * Unlocking posts to the disable endpoint, with the pin as the JSON body.
     */
    override suspend fun unlockParentalControl(pin: ParentPin) = request(HttpMethod.Post, "/subscriber/parental/disable", ParentalControlResponse.serializer()) {
        jsonBody(pin.toJson())
    }

    override suspend fun changeParentalControlPin(changePinRequest: ChangePinRequest) = request(HttpMethod.Put, "/subscriber/parental/pin") {
        // The new pin is also sent as its own confirmation, so any check against a second entry
        // has to happen before this call. The payment and adult pin changes below do the same.
        urlParameters(
            "old_pin" to changePinRequest.oldPin,
            "pin" to changePinRequest.pin,
            "pin_confirmation" to changePinRequest.pin
        )
    }

    override suspend fun changePaymentPin(changePinRequest: ChangePinRequest) = request(HttpMethod.Put, "/subscriber/payments/pin") {
        urlParameters(
            "old_pin" to changePinRequest.oldPin,
            "pin" to changePinRequest.pin,
            "pin_confirmation" to changePinRequest.pin
        )
    }

    override suspend fun changeAdultPin(changePinRequest: ChangePinRequest) = request(HttpMethod.Put, "/subscriber/adult/pin") {
        urlParameters(
            "old_pin" to changePinRequest.oldPin,
            "pin" to changePinRequest.pin,
            "pin_confirmation" to changePinRequest.pin
        )
    }

}
