/*
 * Declares the season details screen view. It has season-level rent and buy buttons, an episode
 * list driven by an EpisodeListAdapter, and episode-level rent, buy and play buttons with a title
 * and description. Each button is added with a title, gets its action through a separate setter,
 * and can be hidden. The view also exposes its season uuid and a playable VOD uuid that may be
 * null.
 */
package co.dalmelor.ott.vectra.usecase.seriesDetails.season

import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.list.EpisodeListAdapter
import co.dalmelor.ott.vectra.usecase.shared.notConfirmed.EmailNotConfirmedDialogShowingView

interface SeasonDetailsView : BaseCommonView<SeasonDetailsNavigator>, EmailNotConfirmedDialogShowingView {
    fun hideSeasonBuyButton()
    fun hideSeasonRentButton()
    fun hideEpisodeBuyButton()
    fun hideEpisodeRentButton()
    fun hideEpisodePlayButton()

    fun setRentSeasonBtnAction(action: () -> Unit)
    fun setBuySeasonBtnAction(action: () -> Unit)
    fun setEpisodeTitle(text: String?)
    fun setRentEpisodeBtnAction(action: () -> Unit)
    fun setBuyEpisodeBtnAction(action: () -> Unit)
    fun setPlayEpisodeBtnAction(action: () -> Unit)
    fun setEpisodeListAdapter(adapter: EpisodeListAdapter)
    val seasonUuid: String
    fun setEpisodeDescription(text: String)
    fun addSeasonRentButtonWithTitle(text: String?)
    fun addSeasonBuyButtonWithTitle(text: String?)
    fun addEpisodeRentButtonWithTitle(text: String?)
    fun addEpisodeBuyButtonWithTitle(text: String?)
    fun addEpisodePlayButtonWithTitle(text: String?)
    /**
     * Callers must handle null, meaning there is no playable VOD.
     */
    fun getPlayableVodUuid(): String?
    fun scrollToEpisodeAtPosition(position: Int)
}
