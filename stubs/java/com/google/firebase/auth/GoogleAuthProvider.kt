/*
 * Stand-in for firebase-auth (not served by any registry): Google credentials. Written from this
 * app's calls.
 */
package com.google.firebase.auth

object GoogleAuthProvider {
    const val PROVIDER_ID = "google.com"

    /**
     * A credential carrying the Google ID token (or, without one, the access token).
     */
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential =
        AuthCredential(PROVIDER_ID, idToken ?: accessToken ?: "")
}
