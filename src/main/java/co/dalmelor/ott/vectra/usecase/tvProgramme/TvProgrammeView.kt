/*
 * Screen contract for the TV programme: title bar and loading support, plus menu and channel-genre
 * button callbacks, a genre view and a detach flag.
 */
package co.dalmelor.ott.vectra.usecase.tvProgramme

import co.dalmelor.ott.vectra.usecase.base.titlebar.TitleBarView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView

interface TvProgrammeView : TitleBarView<TvProgrammeNavigator>, LoadingView {
    fun setDetachView(shouldBeDeatached : Boolean)
    fun setOnMenuBtnTapAction(action: () -> Unit)
    fun setOnChannelGenresBtnTapAction(action: () -> Unit)
    fun showChannelGenresView()
}
