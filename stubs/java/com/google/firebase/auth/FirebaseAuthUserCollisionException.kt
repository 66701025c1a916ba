/*
 * Stand-in for firebase-auth (not served by any registry): the credential belongs to another
 * account. Written from this app's calls.
 */
package com.google.firebase.auth

class FirebaseAuthUserCollisionException(errorCode: String, message: String) :
    FirebaseAuthException(errorCode, message)
