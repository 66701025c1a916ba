package co.dalmelor.ott.android.vectra.view.login.external.linkAccount

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.view.login.base.BaseLoginNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.login.external.TokenSource
import co.dalmelor.ott.vectra.usecase.login.external.linking.linkAccount.LinkAccountNavigator

/**
 * Navigates through the base NavController navigator; only the forgot-password move changes
 * screens.
 */
class LinkAccountNavControllerNavigator : BaseLoginNavControllerNavigator(),
    LinkAccountNavigator {

    override fun moveToForgetPassword() {
        navigate(R.id.action_to_forgot_password)
    }

    override fun moveToLinkingLanding(token: String, source: TokenSource) {
    }

    override fun moveToMultiOperator() {
    }
}
