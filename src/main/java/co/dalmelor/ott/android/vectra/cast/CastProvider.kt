/*
 * Builds the MediaRouteSelector for the Cast button; a route qualifies if it supports generic
 * remote playback or the given receiver application's Cast category.
 */
package co.dalmelor.ott.android.vectra.cast

import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteSelector
import com.google.android.gms.cast.CastMediaControlIntent

object CastProvider {
    fun getRouteSelector(chromeCastReceiverId: String): MediaRouteSelector {
        return MediaRouteSelector.Builder()
            .addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
            .addControlCategory(
                CastMediaControlIntent.categoryForCast(chromeCastReceiverId)
            )
            .build()
    }
}
