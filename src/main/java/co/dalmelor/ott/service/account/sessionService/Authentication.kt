/*
 * Holds the access token of a session, which may be absent.
 */
package co.dalmelor.ott.service.account.sessionService

interface Authentication {
    val accessToken: String?
}
