// Stand-in for Google Play's billing host (the Play Store app can't run here), compiled with the tests: the
// in-app billing service the billing library binds to, answered in process through the library's own
// service interface (billing 7.1.1), and the Play purchase screen.
package standin.play

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.RemoteException
import com.android.billingclient.api.ProxyBillingActivity
import com.google.android.gms.internal.play_billing.zzaa
import com.google.android.gms.internal.play_billing.zzac
import com.google.android.gms.internal.play_billing.zzae
import com.google.android.gms.internal.play_billing.zzag
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzak
import com.google.android.gms.internal.play_billing.zzan
import com.google.android.gms.internal.play_billing.zzap
import com.google.android.gms.internal.play_billing.zzar
import com.google.android.gms.internal.play_billing.zzy
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Google Play billing: every product id is on sale at one price, and a purchase ends pending payment
 * (unpaid) unless a test sets [paid]; the purchases made are listed back to the app.
 */
object PlayStore {
    private const val BIND = "com.android.vending.billing.InAppBillingService.BIND"
    private const val OK = "RESPONSE_CODE"

    /** Set only by tests: purchases end bought instead of pending payment. */
    @Volatile var paid = false
    /** The purchases made, as Play's purchase JSON. */
    val purchases: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
    @Volatile private var asked: String? = null
    private lateinit var screen: PendingIntent

    /** Puts the billing service on the device; call it before the app starts. */
    fun install() {
        val app = RuntimeEnvironment.getApplication()
        val service = ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService")
        shadowOf(app.packageManager).addServiceIfNotPresent(service)
        shadowOf(app.packageManager).addIntentFilterForService(service, IntentFilter(BIND))
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(BIND).setPackage(service.packageName).setComponent(service), service, Service)
        screen = PendingIntent.getActivity(app, 0, Intent("standin.play.PURCHASE"), PendingIntent.FLAG_IMMUTABLE)
    }

    /** The user goes through the purchase screen the app opened from [activity]; Play answers the purchase. */
    fun purchase(activity: Activity) {
        val proxy = Robolectric.buildActivity(ProxyBillingActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val purchase = JSONObject().put("productId", asked).put("purchaseToken", "play-token-${purchases.size + 1}")
            .put("purchaseState", if (paid) 0 else 4).put("acknowledged", false).toString()
        purchases += purchase
        shadowOf(proxy).callOnActivityResult(shadowOf(proxy).lastIntentSenderRequest.requestCode, Activity.RESULT_OK,
            Intent().putExtra(OK, 0).putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", arrayListOf(purchase))
                .putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", arrayListOf("")))
    }

    private fun ok(vararg lists: Pair<String, List<String>>) = Bundle().apply {
        putInt(OK, 0)
        lists.forEach { (key, list) -> putStringArrayList(key, ArrayList(list)) }
    }

    private fun buy(sku: String?) = ok().apply { asked = sku; putParcelable("BUY_INTENT", screen) }

    /** The service, as the library's interface: billing supported, product details, buy intents, purchases. */
    private object Service : zzar("com.android.vending.billing.IInAppBillingService"), zzan {
        override fun zzy(api: Int, pkg: String?, type: String?) = 0
        override fun zzc(api: Int, pkg: String?, type: String?, extra: Bundle?) = 0
        override fun zzl(api: Int, pkg: String?, type: String?, skus: Bundle, extra: Bundle?) = ok("DETAILS_LIST" to
            skus.getStringArrayList("ITEM_ID_LIST").orEmpty().map { sku ->
                JSONObject().put("productId", sku).put("type", type).put("title", sku).put("name", sku).put("description", "")
                    .put("oneTimePurchaseOfferDetails", JSONObject().put("priceAmountMicros", 10_990_000).put("priceCurrencyCode", "PLN")
                        .put("formattedPrice", "10,99 zł").put("offerIdToken", "offer-$sku")).toString()
            })
        override fun zzg(api: Int, pkg: String?, sku: String?, type: String?, payload: String?, extra: Bundle?) = buy(sku)
        override fun zzf(api: Int, pkg: String?, sku: String?, type: String?, payload: String?) = buy(sku)
        override fun zzj(api: Int, pkg: String?, type: String?, token: String?, extra: Bundle?) = synchronized(purchases) {
            ok("INAPP_PURCHASE_ITEM_LIST" to purchases.map { JSONObject(it).getString("productId") },
                "INAPP_PURCHASE_DATA_LIST" to purchases.toList(), "INAPP_DATA_SIGNATURE_LIST" to purchases.map { "" })
        }
        override fun zzi(api: Int, pkg: String?, type: String?, token: String?) = zzj(api, pkg, type, token, null)
        override fun zza(api: Int, pkg: String?, token: String?) = 0
        override fun zze(api: Int, pkg: String?, token: String?, extra: Bundle?) = ok()
        override fun zzd(api: Int, pkg: String?, token: String?, extra: Bundle?) = ok()
        override fun zzh(api: Int, pkg: String?, a: String?, b: String?, extra: Bundle?): Bundle = throw RemoteException("not served")
        override fun zzk(api: Int, pkg: String?, type: String?, extra: Bundle?): Bundle = throw RemoteException("not served")
        override fun zzm(api: Int, pkg: String?, extra: Bundle?, cb: zzy?): Unit = throw RemoteException("not served")
        override fun zzn(api: Int, pkg: String?, extra: Bundle?, cb: zzaa?): Unit = throw RemoteException("not served")
        override fun zzo(api: Int, pkg: String?, extra: Bundle?, cb: zzac?): Unit = throw RemoteException("not served")
        override fun zzp(api: Int, pkg: String?, extra: Bundle?, cb: zzae?): Unit = throw RemoteException("not served")
        override fun zzq(api: Int, pkg: String?, extra: Bundle?, cb: zzag?): Unit = throw RemoteException("not served")
        override fun zzr(api: Int, pkg: String?, extra: Bundle?, cb: zzai?): Unit = throw RemoteException("not served")
        override fun zzs(api: Int, pkg: String?, extra: Bundle?, cb: zzak?): Unit = throw RemoteException("not served")
        override fun zzt(api: Int, pkg: String?, extra: Bundle?, cb: zzap?): Unit = throw RemoteException("not served")
    }
}
