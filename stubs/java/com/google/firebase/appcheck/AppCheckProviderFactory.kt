/*
 * Stand-in for firebase-appcheck (not served by any registry). Written from this app's calls.
 */
package com.google.firebase.appcheck

import com.google.firebase.FirebaseApp

fun interface AppCheckProviderFactory {
    fun create(firebaseApp: FirebaseApp?): AppCheckProvider
}
