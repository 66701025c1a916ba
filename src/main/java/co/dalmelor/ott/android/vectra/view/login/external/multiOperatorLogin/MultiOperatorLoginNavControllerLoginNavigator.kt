/*
 * Navigates out of multi-operator login, mainly to the linking landing screen, passing a token and
 * its source.
 */
package co.dalmelor.ott.android.vectra.view.login.external.multiOperatorLogin

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.view.login.base.BaseLoginNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.login.external.linkingLanding.LinkingLandingFragment
import co.dalmelor.ott.vectra.usecase.login.external.TokenSource
import co.dalmelor.ott.vectra.usecase.login.external.multiOperatorLogin.MultiOperatorLoginNavigator

class MultiOperatorLoginNavControllerLoginNavigator : BaseLoginNavControllerNavigator(), MultiOperatorLoginNavigator {
    override fun moveToMultiOperator() {

    }

    /**
     * The bundle is built with LinkingLandingFragment's companion, the same manager that fragment
     * uses in setupView to read the token back, so writing and reading go through one manager.
     */
    override fun moveToLinkingLanding(token: String, source: TokenSource) =
        navigate(
            R.id.action_to_linking_landing, LinkingLandingFragment.createBundle(token, source), null, null, true
        )
}
