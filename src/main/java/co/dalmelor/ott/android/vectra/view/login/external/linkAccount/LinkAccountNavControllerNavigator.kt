package co.dalmelor.ott.android.vectra.view.login.external.linkAccount

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.view.login.base.BaseLoginNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.login.external.linkingLanding.LinkingLandingFragment
import co.dalmelor.ott.vectra.usecase.login.external.TokenSource
import co.dalmelor.ott.vectra.usecase.login.external.linking.linkAccount.LinkAccountNavigator

/**
 * Navigates through the base NavController navigator: forgotten password, another linking landing
 * (a second external sign-in no account knows) and back to the operator login.
 */
class LinkAccountNavControllerNavigator : BaseLoginNavControllerNavigator(),
    LinkAccountNavigator {

    override fun moveToForgetPassword() {
        navigate(R.id.action_to_forgot_password)
    }

    override fun moveToLinkingLanding(token: String, source: TokenSource) =
        navigate(R.id.action_to_linking_landing, LinkingLandingFragment.createBundle(token, source), null, null, true)

    override fun moveToMultiOperator() {
        navigate(R.id.action_to_multi_operator_login)
    }
}
