/*
 * Stand-in for firebase-auth (not served by any registry): the sign-in credential. Written from
 * this app's calls; no Google/Facebook/Apple service is reached.
 */
package com.google.firebase.auth

/**
 * A credential handed over by a sign-in provider: the provider's id ("google.com", "facebook.com",
 * "apple.com") and the token that provider issued.
 */
open class AuthCredential internal constructor(
    val provider: String,
    internal val token: String
) {
    open val signInMethod: String get() = provider
}
