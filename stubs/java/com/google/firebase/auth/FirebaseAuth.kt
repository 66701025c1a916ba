/*
 * Stand-in for firebase-auth (not served by any registry), written from this app's calls. Sign-in
 * services (Google, Facebook, Apple) are not rebuilt: a credential is accepted as it is and the
 * signed-in user hands the app the provider's token as its ID token. No network is used.
 */
package com.google.firebase.auth

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAuth private constructor() {

    /**
     * Users signed in so far, by the provider and token they signed in with; a second sign-in with
     * the same credential gives the same user back.
     */
    private val users = mutableMapOf<String, FirebaseUser>()

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val user = synchronized(users) {
            users.getOrPut(credential.provider + ":" + credential.token) { FirebaseUser(credential) }
        }
        user.signedInWith(credential)
        currentUser = user
        return Tasks.forResult(AuthResult(user, credential))
    }

    /**
     * Sign-in through a federated provider's own screen. Without that screen here, the provider is
     * taken to answer at once with a new token of its own.
     */
    @Suppress("UNUSED_PARAMETER")
    fun startActivityForSignInWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> {
        val credential = AuthCredential(provider.providerId, UUID.randomUUID().toString())
        return signInWithCredential(credential)
    }

    /**
     * No e-mail addresses are known here, so no sign-in method is listed for any of them.
     */
    @Suppress("UNUSED_PARAMETER")
    fun fetchSignInMethodsForEmail(email: String): Task<SignInMethodQueryResult> =
        Tasks.forResult(SignInMethodQueryResult(emptyList()))

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val sharedInstance by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = sharedInstance
    }
}
