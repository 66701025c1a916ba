// Stand-in for the Google Cast framework's host (Google Play services and a cast device can't run here),
// compiled with the tests in place of the framework's CastContext: the members the app calls.
package com.google.android.gms.cast.framework

import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteDescriptor
import androidx.mediarouter.media.MediaRouteProvider
import androidx.mediarouter.media.MediaRouteProviderDescriptor
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.CastMediaControlIntent

/**
 * The cast context: one cast device, "Living room TV", is offered as a media route for the receiver the
 * app's OptionsProvider (named in the manifest) gives; selecting that route starts a cast session,
 * unselecting it ends the session.
 */
class CastContext private constructor(context: Context) {

    val sessionManager = SessionManager()

    val castOptions: CastOptions = context.packageManager
        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        .getString(OPTIONS_PROVIDER_KEY)!!
        .let { Class.forName(it).getDeclaredConstructor().newInstance() as OptionsProvider }
        .getCastOptions(context)

    val mergedSelector: MediaRouteSelector = MediaRouteSelector.Builder()
        .addControlCategory(CastMediaControlIntent.categoryForCast(castOptions.receiverApplicationId))
        .build()

    /** Held here: the media router keeps its callbacks only while its instance lives. */
    private val router = MediaRouter.getInstance(context)

    init {
        router.addProvider(DeviceProvider(context, mergedSelector.controlCategories))
        router.addCallback(mergedSelector, object : MediaRouter.Callback() {
            override fun onRouteSelected(router: MediaRouter, route: MediaRouter.RouteInfo, reason: Int) =
                sessionManager.start(CastDevice(route.name))

            override fun onRouteUnselected(router: MediaRouter, route: MediaRouter.RouteInfo, reason: Int) {
                if (route.matchesSelector(mergedSelector)) sessionManager.end()
            }
        })
    }

    /** Publishes the cast device as a remote-playback route of the receiver's category. */
    private class DeviceProvider(context: Context, categories: List<String>) : MediaRouteProvider(context) {
        init {
            val filter = IntentFilter().apply {
                addCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
                categories.forEach(::addCategory)
            }
            descriptor = MediaRouteProviderDescriptor.Builder()
                .addRoute(
                    MediaRouteDescriptor.Builder(DEVICE_ID, DEVICE_NAME)
                        .addControlFilter(filter)
                        .setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE)
                        .setDeviceType(MediaRouter.RouteInfo.DEVICE_TYPE_TV)
                        .build()
                )
                .build()
        }

        override fun onCreateRouteController(routeId: String): RouteController = object : RouteController() {}
    }

    companion object {
        private const val OPTIONS_PROVIDER_KEY = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME"
        private const val DEVICE_ID = "living-room-tv"
        private const val DEVICE_NAME = "Living room TV"

        private var instance: CastContext? = null

        @JvmStatic
        fun getSharedInstance(context: Context): CastContext =
            instance ?: CastContext(context.applicationContext).also { instance = it }
    }
}
