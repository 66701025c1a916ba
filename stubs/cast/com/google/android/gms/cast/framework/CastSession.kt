// Stand-in for the Google Cast framework's host (see CastContext): CastSession as the app calls it.
package com.google.android.gms.cast.framework

import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.framework.media.RemoteMediaClient

/** The session with [castDevice], connected until the session manager ends it. */
class CastSession internal constructor(val castDevice: CastDevice) : Session() {
    val remoteMediaClient = RemoteMediaClient()

    override var isConnected = true
        internal set
}
