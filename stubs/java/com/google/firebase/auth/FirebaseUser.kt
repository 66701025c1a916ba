/*
 * Stand-in for firebase-auth (not served by any registry): the signed-in user. Written from this
 * app's calls. No Firebase project is reached: the user's ID token is made here from the
 * credentials it signed in with.
 */
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseUser internal constructor(credential: AuthCredential) {

    val uid: String = UUID.nameUUIDFromBytes((credential.provider + ":" + credential.token).toByteArray()).toString()

    private val credentials = linkedMapOf(credential.provider to credential)
    private var signInCredential: AuthCredential = credential

    val providerId: String get() = signInCredential.provider

    /**
     * The providers linked to this user, the one it signed in with first.
     */
    val providers: List<String> get() = credentials.keys.toList()

    /**
     * Adds another provider's credential to this user. A provider that is already linked fails with
     * [FirebaseAuthUserCollisionException].
     */
    fun linkWithCredential(credential: AuthCredential): Task<AuthResult> {
        if (credentials.containsKey(credential.provider)) {
            return Tasks.forException(
                FirebaseAuthUserCollisionException("ERROR_PROVIDER_ALREADY_LINKED", "${credential.provider} is already linked")
            )
        }
        credentials[credential.provider] = credential
        return Tasks.forResult(AuthResult(this, credential))
    }

    /**
     * The user's ID token: the token of the provider it signed in with, with that provider's id.
     * A refresh gives the same token, since the provider's token does not change here.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> =
        Tasks.forResult(GetTokenResult(signInCredential.token.ifEmpty { uid }, signInCredential.provider))

    internal fun signedInWith(credential: AuthCredential) {
        credentials[credential.provider] = credential
        signInCredential = credential
    }
}
