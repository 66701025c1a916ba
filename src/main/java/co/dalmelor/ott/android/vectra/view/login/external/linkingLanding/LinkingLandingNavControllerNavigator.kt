/*
 * Moves from the linking landing screen to the account-linking screen through the navigation
 * controller.
 */
package co.dalmelor.ott.android.vectra.view.login.external.linkingLanding

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.common.view.navigation.BaseNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.login.external.linkAccount.LinkAccountFragment
import co.dalmelor.ott.vectra.usecase.login.external.TokenSource
import co.dalmelor.ott.vectra.usecase.login.external.linking.linkingLanding.LinkingLandingNavigator

class LinkingLandingNavControllerNavigator : BaseNavControllerNavigator(), LinkingLandingNavigator {

    /**
     * The token and its source are packed by LinkAccountFragment's own bundle manager, so that
     * fragment can read them back from its arguments.
     */
    override fun moveToLinking(token: String, source: TokenSource) =
        navigate(
            R.id.action_to_link_account, LinkAccountFragment.createBundle(token, source), null, null, true
        )
}
