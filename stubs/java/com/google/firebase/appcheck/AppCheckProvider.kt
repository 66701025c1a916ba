/*
 * Stand-in for firebase-appcheck (not served by any registry): the attestation that issues
 * tokens. Written from this app's calls.
 */
package com.google.firebase.appcheck

import com.google.android.gms.tasks.Task

interface AppCheckProvider {
    fun getToken(): Task<AppCheckToken>
}
