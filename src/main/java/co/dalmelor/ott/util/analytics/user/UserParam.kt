/*
 * Lists user parameters; each gives its lowercased name as a key.
 */
package co.dalmelor.ott.util.analytics.user

enum class UserParam {
    BOX_SN,
    SYSTEM,
    CLIENT_NR,
    NETWORK;

    val asParameter: String
        get() = name.toLowerCase()
}
