/*
 * Navigator for the plain login screen that adds two routes to the shared login routes of its base
 * class.
 */
package co.dalmelor.ott.android.vectra.view.login

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.view.login.base.BaseLoginNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.login.external.linkingLanding.LinkingLandingFragment
import co.dalmelor.ott.vectra.usecase.login.LoginNavigator
import co.dalmelor.ott.vectra.usecase.login.external.TokenSource

class LoginNavControllerNavigator :
    BaseLoginNavControllerNavigator(),
    LoginNavigator {

    override fun moveToLinkingLanding(token: String, source: TokenSource) {
        // The token and its source travel in the bundle, and the linking landing screen is opened
        // with newRoot set.
        val bundle = LinkingLandingFragment.createBundle(token, source)
        navigate(R.id.action_to_linking_landing, bundle, newRoot = true)
    }

    override fun moveToMultiOperator() {
        // Unlike the linking route, this one passes newRoot as false.
        navigate(R.id.action_to_multi_operator_login, newRoot = false)
    }
}
