/*
 * Stand-in for firebase-auth (not served by any registry): a federated (OAuth) provider such as
 * "apple.com". Written from this app's calls.
 */
package com.google.firebase.auth

class OAuthProvider private constructor(
    val providerId: String,
    val scopes: List<String>
) {
    class Builder internal constructor(private val providerId: String) {
        var scopes: List<String> = emptyList()

        fun build(): OAuthProvider = OAuthProvider(providerId, scopes)
    }

    companion object {
        @JvmStatic
        fun newBuilder(providerId: String): Builder = Builder(providerId)
    }
}
