/*
 * Serializable set of login methods, each a singleton object, with a display name for each
 * provider.
 */
package co.dalmelor.ott.vectra.usecase.login.external

import kotlinx.serialization.Serializable

@Serializable
sealed class OAuthMethod {
  @Serializable
  object Password : OAuthMethod()

  @Serializable
  object Google : OAuthMethod()

  @Serializable
  object Facebook : OAuthMethod()

  @Serializable
  object Apple : OAuthMethod()

  /**
   * This when is exhaustive over the sealed objects, so a new subclass will not compile until it
   * gets a branch here.
   */
  val commonName: String
    get() = when (this) {
      Password -> ""
      Apple -> "Apple"
      Facebook -> "Facebook"
      Google -> "Google"
    }
}
