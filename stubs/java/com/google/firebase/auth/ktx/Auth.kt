/*
 * Stand-in for firebase-auth-ktx (not served by any registry): the Kotlin entry point, handing on
 * to FirebaseAuth. Written from this app's calls.
 */
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
