/*
 * Builds subtitle displayers backed by ExoPlayer's SubtitleView. createView makes the view, gives
 * it bottom padding and a default caption style, then wraps it in an anonymous SubtitleDisplayer.
 * That wrapper's methods forward to the one captured view, so each createView call yields a new,
 * independent view.
 */
package co.dalmelor.player.util

import android.content.Context
import android.graphics.Color
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.ui.SubtitleView

internal class SubtitleViewExtension : Player.Listener {
    companion object {
        /**
         * The value is in pixels, because View.setPadding takes pixels, so it is not scaled by
         * screen density.
         */
        private const val BOTTOM_PADDING = 50
        fun createView(context: Context): SubtitleDisplayer {
            val view = SubtitleView(context, null).apply {
                setPadding(0, 0, 0, BOTTOM_PADDING)
                setStyle(createCaptionStyle())
            }

            return object : SubtitleDisplayer {
                /**
                 * The return type is narrowed to SubtitleView, which Kotlin allows because
                 * SubtitleView is a View.
                 */
                override fun getView(): SubtitleView {
                    return view
                }

                override fun setStyle(style: CaptionStyleCompat) {
                    view.setStyle(style)
                }

                override fun setCues(cues: CueGroup) {
                    // Only the cue list inside the group is passed on to the view.
                    view.setCues(cues.cues)
                }
            }
        }

        private fun createCaptionStyle(): CaptionStyleCompat {
            // White text on a transparent background and window, with a black outline edge; the
            // null typeface leaves the view's default font.
            return CaptionStyleCompat(
                Color.WHITE,
                Color.TRANSPARENT,
                Color.TRANSPARENT,
                CaptionStyleCompat.EDGE_TYPE_OUTLINE,
                Color.BLACK,
                null
            )
        }
    }
}
