/*
 * Stand-in for firebase-appcheck (not served by any registry), written from this app's calls.
 * Tokens come from the installed provider factory and are kept until they expire; listeners hear
 * of every new token.
 */
package com.google.firebase.appcheck

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseAppCheck private constructor() {

    fun interface AppCheckListener {
        fun onAppCheckTokenChanged(token: AppCheckToken)
    }

    private val listeners = CopyOnWriteArrayList<AppCheckListener>()

    @Volatile
    private var provider: AppCheckProvider? = null

    @Volatile
    private var cachedToken: AppCheckToken? = null

    fun installAppCheckProviderFactory(factory: AppCheckProviderFactory) {
        provider = factory.create(runCatching { FirebaseApp.getInstance() }.getOrNull())
        cachedToken = null
    }

    fun addAppCheckListener(listener: AppCheckListener) {
        listeners.add(listener)
    }

    fun removeAppCheckListener(listener: AppCheckListener) {
        listeners.remove(listener)
    }

    /**
     * The cached token while it is valid, unless [forceRefresh]; otherwise a new one from the
     * provider. Fails when no provider factory is installed.
     */
    fun getAppCheckToken(forceRefresh: Boolean): Task<AppCheckToken> {
        val cached = cachedToken
        if (!forceRefresh && cached != null && cached.expireTimeMillis > System.currentTimeMillis()) {
            return Tasks.forResult(cached)
        }
        val currentProvider = provider
            ?: return Tasks.forException(FirebaseException("No App Check provider factory is installed"))
        // Runs on the thread that completes the provider's task, so no looper is needed.
        return currentProvider.getToken().onSuccessTask({ it.run() }) { token ->
            cachedToken = token
            listeners.forEach { it.onAppCheckTokenChanged(token!!) }
            Tasks.forResult(token)
        }
    }

    companion object {
        private val sharedInstance by lazy { FirebaseAppCheck() }

        @JvmStatic
        fun getInstance(): FirebaseAppCheck = sharedInstance
    }
}
