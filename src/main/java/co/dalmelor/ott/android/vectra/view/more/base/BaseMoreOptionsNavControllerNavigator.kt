/*
 * Navigator for more-options dialogs that adds channel-details navigation to nav-controller dialog
 * navigation.
 */
package co.dalmelor.ott.android.vectra.view.more.base

import co.dalmelor.ott.android.vectra.navigation.DialogFragmentNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.details.navigator.ToChannelDetailsNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.moreOptions.base.BaseMoreOptionsNavigator

abstract class BaseMoreOptionsNavControllerNavigator :
    DialogFragmentNavControllerNavigator(),
    BaseMoreOptionsNavigator,
    ToChannelDetailsNavControllerNavigator {

    /**
     * Closing the menu is a back navigation.
     */
    override fun close() {
        moveBack()
    }
}
