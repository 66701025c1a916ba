/*
 * Stand-in for firebase-appcheck (not served by any registry): an App Check token. Written from
 * this app's calls.
 */
package com.google.firebase.appcheck

class AppCheckToken(
    val token: String,
    val expireTimeMillis: Long
)
