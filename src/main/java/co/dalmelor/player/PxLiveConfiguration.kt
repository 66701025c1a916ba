/*
 * Supplies a live configuration whose target live offset is 30 000 ms.
 */
package co.dalmelor.player

import com.google.android.exoplayer2.MediaItem

internal object PxLiveConfiguration : () -> MediaItem.LiveConfiguration {
    override fun invoke(): MediaItem.LiveConfiguration = MediaItem.LiveConfiguration.Builder().setTargetOffsetMs(30_000).build()
}
