/*
 * Stand-in for firebase-appcheck-playintegrity (not served by any registry), written from this
 * app's calls. There is no Play Integrity service here: the provider attests the app itself and
 * issues a token of its own (a random value valid for one hour).
 */
package com.google.firebase.appcheck.playintegrity

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.AppCheckProvider
import com.google.firebase.appcheck.AppCheckProviderFactory
import com.google.firebase.appcheck.AppCheckToken
import java.util.UUID
import java.util.concurrent.TimeUnit

class PlayIntegrityAppCheckProviderFactory private constructor() : AppCheckProviderFactory {

    override fun create(firebaseApp: FirebaseApp?): AppCheckProvider = object : AppCheckProvider {
        override fun getToken(): Task<AppCheckToken> = Tasks.forResult(
            AppCheckToken(
                token = UUID.randomUUID().toString(),
                expireTimeMillis = System.currentTimeMillis() + TOKEN_LIFETIME_MS
            )
        )
    }

    companion object {
        private val TOKEN_LIFETIME_MS = TimeUnit.HOURS.toMillis(1)
        private val sharedInstance by lazy { PlayIntegrityAppCheckProviderFactory() }

        @JvmStatic
        fun getInstance(): PlayIntegrityAppCheckProviderFactory = sharedInstance
    }
}
