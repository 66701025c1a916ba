/*
 * Cast expanded controller screen that adds a Cast button to its menu, fits the background image
 * inside its view, and hides the start text and seek bar for live streams. Both view changes run
 * in onResume, so they are reapplied each time the screen returns, using the remoteMediaClient the
 * UI controller holds at that moment.
 */
package co.dalmelor.ott.android.vectra.cast

import android.view.Menu
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import co.dalmelor.ott.android.vectra.R
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity
import unnamed.makeInvisible

class ExpandedControllerCustomActivity : ExpandedControllerActivity() {
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The parent menu is built first, and menu_cast is then added to it, so its route item
        // exists before it is wired up below.
        menuInflater.inflate(R.menu.menu_cast, menu)
        CastButtonFactory.setUpMediaRouteButton(applicationContext, menu, R.id.mediaRouteMenuItem)
        return true
    }

    override fun onResume() {
        super.onResume()
        this.findViewById<AppCompatImageView>(R.id.background_image_view)?.scaleType =
            ImageView.ScaleType.FIT_CENTER

        val uiMediaController = getUIMediaController()
        val remoteMediaClient = uiMediaController?.remoteMediaClient
        if (uiMediaController != null
            && remoteMediaClient != null && remoteMediaClient.isLiveStream
        ) {
            this.findViewById<View?>(R.id.start_text)?.makeInvisible()
            this.findViewById<View?>(R.id.cast_seek_bar)?.makeInvisible()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Focus changes are deliberately ignored.
    }
}
