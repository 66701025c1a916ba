/*
 * Stand-in for firebase-appcheck-ktx (not served by any registry): the Kotlin entry point, handing
 * on to FirebaseAppCheck. Written from this app's calls.
 */
package com.google.firebase.appcheck.ktx

import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.ktx.Firebase

val Firebase.appCheck: FirebaseAppCheck
    get() = FirebaseAppCheck.getInstance()
