/*
 * Stand-in for firebase-auth (not served by any registry): errors. Written from this app's calls.
 */
package com.google.firebase.auth

import com.google.firebase.FirebaseException

open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)
