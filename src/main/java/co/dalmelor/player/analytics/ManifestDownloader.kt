/*
 * Declares how a media item's manifest is fetched, cancelled and cleared.
 */
package co.dalmelor.player.analytics

import com.google.android.exoplayer2.MediaItem

interface ManifestDownloader {
    fun downloadManifest(mediaItem: MediaItem?)
    fun cancelDownload()
    fun clearManifest()
}
