/*
 * Obtains a Firebase App Check token for the app and returns null instead of throwing when the
 * fetch fails. The App Check instance is taken once for each service object.
 */
package co.dalmelor.ott.android.vectra.firebase.appcheck

import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.ktx.appCheck
import com.google.firebase.ktx.Firebase
import io.github.aakira.napier.Napier
import kotlinx.coroutines.tasks.await

class FirebaseAppCheckService {
    private val firebaseAppCheck: FirebaseAppCheck = Firebase.appCheck

    private fun logListener() {
        firebaseAppCheck.addAppCheckListener {
            Napier.d("New AppCheck session token set to expire at ${it.expireTimeMillis}", null, "AppCheckService")
        }
    }

    suspend fun fetchToken(): String? {
        return try {
            // Passing true forces a fresh token rather than a cached one.
            firebaseAppCheck.getAppCheckToken(true).await().token
        } catch (e: Throwable) {
            Napier.e("", e, "AppCheckService")
            null
        }
    }
}
