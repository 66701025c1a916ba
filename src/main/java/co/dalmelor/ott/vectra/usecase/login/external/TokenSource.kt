/*
 * Records which account system a login token came from and which sign-in method produced it, and
 * converts it to and from JSON. Each subclass derives its OAuthMethod from a provider identifier
 * when built, and system and commonName choose values by subclass.
 */
package co.dalmelor.ott.vectra.usecase.login.external

import co.dalmelor.ott.service.account.account.model.AccountType
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
sealed class TokenSource(val method: OAuthMethod) {

    companion object {
        /**
         * A null or unlisted provider falls back to Password, so the "password" in getDefault also
         * gives Password.
         */
        fun getMethodFromProvider(firebaseProvider: String?): OAuthMethod = when (firebaseProvider) {
            "apple.com" -> OAuthMethod.Apple
            "google.com" -> OAuthMethod.Google
            "facebook.com" -> OAuthMethod.Facebook
            else -> OAuthMethod.Password
        }

        fun fromJson(string: String): TokenSource = Json.decodeFromString(string)

        fun getDefault() = PureOtt("password")
    }

    /**
     * Adding a subclass requires a new branch here and in commonName, because both whens cover all
     * five subclasses without an else.
     */
    val system
        get() = when (this) {
            is MultiMedia -> AccountType.MULTIMEDIA.source
            is SGT -> AccountType.SGT.source
            is PureOtt -> AccountType.OTT.source
            is Main -> AccountType.MAIN.source
            is Vectra -> AccountType.VECTRA.source
        }

    val commonName: String
        get() = when (this) {
            is MultiMedia -> "Multimedia"
            is SGT -> "JAMBOX"
            is PureOtt -> "TV Smart"
            is Main, is Vectra -> "Vectra"
        }

    @Serializable
    class MultiMedia(private val firebaseProvider: String?) :
        TokenSource(getMethodFromProvider(firebaseProvider))

    @Serializable
    class SGT(private val firebaseProvider: String?) :
        TokenSource(getMethodFromProvider(firebaseProvider))

    @Serializable
    class Main(private val firebaseProvider: String?) :
        TokenSource(getMethodFromProvider(firebaseProvider))

    @Serializable
    class Vectra(private val firebaseProvider: String?) :
        TokenSource(getMethodFromProvider(firebaseProvider))

    @Serializable
    class PureOtt(private val firebaseProvider: String?) :
        TokenSource(getMethodFromProvider(firebaseProvider))

    /**
     * Encodes through the sealed base type, keeping the subclass discriminator that fromJson needs
     * to rebuild the right subclass.
     */
    fun toJson(): String = Json.encodeToString(this)
}
