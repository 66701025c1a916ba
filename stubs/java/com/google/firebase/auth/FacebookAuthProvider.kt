/*
 * Stand-in for firebase-auth (not served by any registry): Facebook credentials. Written from this
 * app's calls.
 */
package com.google.firebase.auth

object FacebookAuthProvider {
    const val PROVIDER_ID = "facebook.com"

    @JvmStatic
    fun getCredential(accessToken: String): AuthCredential = AuthCredential(PROVIDER_ID, accessToken)
}
