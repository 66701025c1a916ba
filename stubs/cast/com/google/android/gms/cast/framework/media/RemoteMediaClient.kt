// Stand-in for the Google Cast framework's host (see ../CastContext): RemoteMediaClient as the app calls it.
package com.google.android.gms.cast.framework.media

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.common.api.PendingResult
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * The cast device's media player: loading media makes the device fetch its content URL (the playlist)
 * with the headers the app sends in the custom data, as the receiver app does. No result is given back.
 */
class RemoteMediaClient internal constructor() {

    private var streamType = MediaInfo.STREAM_TYPE_NONE

    val isLiveStream: Boolean
        get() = streamType == MediaInfo.STREAM_TYPE_LIVE

    fun load(request: MediaLoadRequestData): PendingResult<*>? {
        val media = request.mediaInfo ?: return null
        streamType = media.streamType
        val headers = media.customData?.optJSONObject("headers")
        thread(isDaemon = true) {
            runCatching {
                (URL(media.contentId).openConnection() as HttpURLConnection).run {
                    headers?.keys()?.forEach { setRequestProperty(it, headers.getString(it)) }
                    inputStream.use { it.readBytes() }
                }
            }
        }
        return null
    }
}
