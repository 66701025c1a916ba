/*
 * Navigation for the linking landing screen: go back, or continue to linking with a token and its
 * source.
 */
package co.dalmelor.ott.vectra.usecase.login.external.linking.linkingLanding

import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator
import co.dalmelor.ott.vectra.usecase.login.external.TokenSource

interface LinkingLandingNavigator :
    MoveBackNavigator {
    fun moveToLinking(token: String, tokenSource: TokenSource)
}
