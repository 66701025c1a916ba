/*
 * Stand-in for firebase-auth (not served by any registry): the outcome of a sign-in. Written from
 * this app's calls.
 */
package com.google.firebase.auth

class AuthResult internal constructor(
    val user: FirebaseUser?,
    val credential: AuthCredential?
)
