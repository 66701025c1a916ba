package co.dalmelor.player.util

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration

/**
 * Kind of device the player runs on. Its name is sent as the tracker's "terminal" parameter.
 */
internal enum class Terminal {
    PHONE, TABLET, TV;

    companion object {
        /**
         * TV by UI mode, else tablet when the smallest screen width is at least 600 dp.
         */
        fun of(context: Context): Terminal {
            val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
            return when {
                uiModeManager?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION -> TV
                context.resources.configuration.smallestScreenWidthDp >= 600 -> TABLET
                else -> PHONE
            }
        }
    }
}
