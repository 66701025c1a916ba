// Stand-in for the Google Cast framework's host (see CastContext): the session type SessionManagerListener names.
package com.google.android.gms.cast.framework

/** A session with a cast device. */
abstract class Session {
    abstract val isConnected: Boolean
}
