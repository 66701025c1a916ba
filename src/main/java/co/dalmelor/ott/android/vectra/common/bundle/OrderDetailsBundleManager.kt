/*
 * Packs an OrderDetails into a Bundle and rebuilds it on the way back. The three strings go under
 * their own keys and the documents list goes as one Gson JSON string. Implementers inherit both
 * directions as default methods, so the same private keys tie writing and reading together.
 */
package co.dalmelor.ott.android.vectra.common.bundle

import android.os.Bundle
import androidx.core.os.bundleOf
import co.dalmelor.ott.vectra.tvusecase.offerDetails.email.OrderDetails
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

interface OrderDetailsBundleManager {

    fun createBundle(orderDetails: OrderDetails): Bundle {
        return bundleOf(
            OFFER_UUID to orderDetails.offerUuid,
            EMAIL to orderDetails.email,
            ORDER_ID to orderDetails.orderId,
            DOCUMENTS to Gson().toJson(orderDetails.documents)
        )
    }

    /**
     * A null bundle yields null; a bundle missing some keys still yields an OrderDetails with
     * placeholder strings and an empty document list.
     */
    fun readOrderDetailsFromBundle(bundle: Bundle?): OrderDetails? {
        return bundle?.let { createOrderDetailsFromBundle(it) }
    }

    private fun createOrderDetailsFromBundle(bundle: Bundle): OrderDetails {
        return OrderDetails(
            offerUuid = bundle.getString(OFFER_UUID) ?: NULL_OFFER_UUID,
            email = bundle.getString(EMAIL) ?: NULL_EMAIL,
            orderId = bundle.getString(ORDER_ID) ?: NULL_EMAIL,
            documents = getDocumentTileList(bundle, DOCUMENTS) ?: emptyList()
        )
    }

    private fun getDocumentTileList(bundle: Bundle, typeParam: String): List<Pair<String, String>>? {
        // The TypeToken keeps the generic list-of-pairs type for Gson; a missing key gives a null
        // string, Gson returns null, and the caller substitutes emptyList().
        val listType = object : TypeToken<List<Pair<String, String>>>() {}.type
        return Gson().fromJson<Any>(bundle.getString(typeParam), listType) as? List<Pair<String, String>>
    }

    companion object {
        private const val OFFER_UUID = "OFFER_UUID"
        private const val NULL_OFFER_UUID = "NULL_PRODUCT_UUID"
        private const val EMAIL = "EMAIL"
        private const val NULL_EMAIL = "NULL_PRODUCT_EMAIL"
        private const val DOCUMENTS = "DOCUMENTS"
        private const val ORDER_ID = "ORDER_ID"
    }
}
