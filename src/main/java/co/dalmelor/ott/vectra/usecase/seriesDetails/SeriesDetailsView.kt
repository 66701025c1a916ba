/*
 * Declares the series details screen view, which can show trailers and has tabs: a description tab
 * plus season tabs.
 */
package co.dalmelor.ott.vectra.usecase.seriesDetails

import co.dalmelor.ott.service.vod.model.Season
import co.dalmelor.ott.vectra.usecase.shared.details.BaseVodDetailsNavigator
import co.dalmelor.ott.vectra.usecase.shared.details.BaseVodDetailsView
import co.dalmelor.ott.vectra.usecase.trailer.TrailerShowingView

interface SeriesDetailsView<NavigatorType : BaseVodDetailsNavigator> : BaseVodDetailsView<NavigatorType>,
    TrailerShowingView {
    /**
     * Null means no tab is currently selected.
     */
    val selectedTabIndex: Int?

    fun highlightTextOnTabBtn(index: Int)

    fun dimTextOnTabBtn(index: Int)

    fun underlineTabBtn(index: Int)

    fun removeUnderlineTabBtn(index: Int)

    fun addTabsToView(complectionBlock: () -> Unit)

    /**
     * Handlers must accept a null index.
     */
    fun setChangeTabAction(action: (Int?) -> Unit)

    fun clearTabs()

    fun setSelectedTabIndex(index: Int)

    fun setDescriptionTabWithTitle(title: String)

    fun showTabContent(index: Int)

    fun setSeasonTabsWithSeasons(seasons: List<Season>)

    fun setPlayableVodUuid(vodUuid: String?)
}
