package co.dalmelor.ott.android.vectra.util.billing

import android.content.Context
import co.dalmelor.ott.service.inapp.PurchaseType
import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps, across app starts, the products bought in Google Play whose purchase the backend has not
 * confirmed yet, one entry per user and store product id.
 */
class CachedPurchaseStorage(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Replaces any entry of the same user and product.
     */
    fun put(productData: ProductData) {
        val json = JSONObject()
            .put(PRODUCT_UUID, productData.productUuid)
            .put(PRODUCT_ID, productData.productId)
            .put(PRICE_ID, productData.priceId)
            .put(USER_ID, productData.userId)
            .put(PURCHASE_TYPE, productData.purchaseType.toName())
        preferences.edit().putString(key(productData.userId, productData.productId), json.toString()).apply()
    }

    /**
     * The entry of that user and product, if it is of [purchaseType].
     */
    fun get(userId: String, productId: String, purchaseType: PurchaseType): ProductData? {
        val stored = preferences.getString(key(userId, productId), null) ?: return null
        return try {
            val json = JSONObject(stored)
            ProductData(
                productUuid = json.getString(PRODUCT_UUID),
                productId = json.getString(PRODUCT_ID),
                priceId = json.getInt(PRICE_ID),
                userId = json.getString(USER_ID),
                purchaseType = purchaseType
            ).takeIf { json.optString(PURCHASE_TYPE) == purchaseType.toName() }
        } catch (e: JSONException) {
            null
        }
    }

    fun remove(userId: String, productId: String) {
        preferences.edit().remove(key(userId, productId)).apply()
    }

    private fun key(userId: String, productId: String) = "$userId/$productId"

    private fun PurchaseType.toName(): String = when (this) {
        PurchaseType.OneTime -> ONE_TIME
        PurchaseType.Subscription -> SUBSCRIPTION
    }

    private companion object {
        const val PREFERENCES_NAME = "cached_purchases"
        const val PRODUCT_UUID = "productUuid"
        const val PRODUCT_ID = "productId"
        const val PRICE_ID = "priceId"
        const val USER_ID = "userId"
        const val PURCHASE_TYPE = "purchaseType"
        const val ONE_TIME = "OneTime"
        const val SUBSCRIPTION = "Subscription"
    }
}
