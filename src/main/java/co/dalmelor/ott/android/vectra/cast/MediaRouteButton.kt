/*
 * Cast route button whose draw does nothing unless a matching route is available, so it shows
 * blank while still keeping its place in the layout.
 */
package co.dalmelor.ott.android.vectra.cast

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.mediarouter.media.MediaRouter
import co.dalmelor.ott.android.vectra.R

/**
 * CastButton that is hidden when no chromecast is available
 */
class MediaRouteButton : androidx.mediarouter.app.MediaRouteButton {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Both shorter constructors use the mediaRouteButtonStyle theme attribute as the default
     * style.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(
        context, attrs, R.attr.mediaRouteButtonStyle
    )

    constructor(context: Context) : this(
        context, null, R.attr.mediaRouteButtonStyle
    )

    /**
     * This checks route availability, not a connection: it is true when any route matching
     * routeSelector is available, ignoring the device's default route.
     */
    private val isConnected: Boolean
        get() {
            val mediaRouter = MediaRouter.getInstance(context)
            return mediaRouter.isRouteAvailable(
                routeSelector,
                MediaRouter.AVAILABILITY_FLAG_IGNORE_DEFAULT_ROUTE
            )
        }

    override fun draw(canvas: Canvas) {
        if (isConnected) {
            super.draw(canvas)
        }
    }
}
