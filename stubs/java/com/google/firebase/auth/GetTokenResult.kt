/*
 * Stand-in for firebase-auth (not served by any registry): an ID token of the signed-in user.
 * Written from this app's calls.
 */
package com.google.firebase.auth

class GetTokenResult internal constructor(
    val token: String?,
    val signInProvider: String?
)
