// Stand-in for the Google Cast framework's host (see CastContext): SessionManager as the app calls it.
package com.google.android.gms.cast.framework

import com.google.android.gms.cast.CastDevice

/** Starts and ends cast sessions as routes are selected and unselected, telling the listeners. */
class SessionManager internal constructor() {

    private val listeners = mutableListOf<SessionManagerListener<CastSession>>()

    var currentCastSession: CastSession? = null
        private set

    @Suppress("UNCHECKED_CAST")
    fun <T : Session> addSessionManagerListener(listener: SessionManagerListener<T>, sessionClass: Class<T>) {
        if (sessionClass == CastSession::class.java) listeners += listener as SessionManagerListener<CastSession>
    }

    internal fun start(device: CastDevice) {
        val session = CastSession(device)
        currentCastSession = session
        listeners.forEach { it.onSessionStarting(session) }
        listeners.forEach { it.onSessionStarted(session, device.friendlyName) }
    }

    internal fun end() {
        val session = currentCastSession ?: return
        listeners.forEach { it.onSessionEnding(session) }
        session.isConnected = false
        currentCastSession = null
        listeners.forEach { it.onSessionEnded(session, 0) }
    }
}
