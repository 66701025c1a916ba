/*
 * View contract for channel screens, combining title bar, live EPG state and loading behaviour
 * with a setter for the search tap action.
 */
package co.dalmelor.ott.vectra.usecase.channel

import co.dalmelor.ott.vectra.usecase.base.titlebar.TitleBarView
import co.dalmelor.ott.vectra.usecase.base.view.LiveEpgStateSourceView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView

interface ChannelsView<NavigatorType : ChannelsNavigator> : TitleBarView<NavigatorType>,
    LiveEpgStateSourceView<NavigatorType>, LoadingView {

    fun setOnSearchTapAction(action: () -> Unit)
}
