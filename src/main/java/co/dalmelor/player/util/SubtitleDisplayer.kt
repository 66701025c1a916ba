/*
 * Subtitle view abstraction: it exposes the Android View to attach, accepts a caption style and
 * receives ExoPlayer cue groups to draw.
 */
package co.dalmelor.player.util

import android.view.View
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.ui.CaptionStyleCompat

interface SubtitleDisplayer {
    fun getView(): View
    fun setStyle(style: CaptionStyleCompat)

    fun setCues(cues: CueGroup)
}
