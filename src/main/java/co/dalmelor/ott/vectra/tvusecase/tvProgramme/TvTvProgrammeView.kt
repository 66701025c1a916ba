/*
 * Describes what the TV programme screen exposes to whoever drives it. Through this view, the
 * caller reads and writes the current date and reads the selected genre id. It also hands the view
 * its date and genre adapters, preview provider and item binder, and moves either list to a
 * position. The interface further inherits loading, error, external-service and network contracts,
 * and ties navigation to TvTvProgrammeNavigator.
 */
package co.dalmelor.ott.vectra.tvusecase.tvProgramme

import co.dalmelor.ott.service.epg.model.ChannelWithProgrammes
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.base.error.ChannelErrorShowerView
import co.dalmelor.ott.vectra.tvusecase.network.NetworkConnectionProvider
import co.dalmelor.ott.vectra.tvusecase.shared.external.ExternalServiceLauncherView
import co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter.TvProgrammeDateCellView
import co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter.TvProgrammeDateTile
import co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter.TvProgrammeGenreCellView
import co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter.TvProgrammeGenreTile
import co.dalmelor.ott.vectra.tvusecase.tvProgramme.model.ProgrammeItemViewBinder
import co.dalmelor.ott.vectra.tvusecase.tvProgramme.preview.ProgrammePreviewProvider
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView

interface TvTvProgrammeView : BaseCommonView<TvTvProgrammeNavigator>, LoadingView,
    ChannelErrorShowerView, ExternalServiceLauncherView, NetworkConnectionProvider {

    /**
     * Mutable, so the caller can both read the shown date and replace it.
     */
    var date: Date
    /**
     * Read-only, and declared non-null, so an implementation must always return some position.
     */
    val datePositionOrDefault: Int

    val selectedGenreId: String

    fun setProgrammePreviewProvider(provider: ProgrammePreviewProvider)
    fun setDateAdapter(adapter: ListAdapter<TvProgrammeDateTile, TvProgrammeDateCellView>)
    fun setGenreAdapter(adapter: ListAdapter<TvProgrammeGenreTile, TvProgrammeGenreCellView>)
    fun setGenreAdapterPosition(position: Int)
    fun setDateAdapterPosition(position: Int)
    /**
     * Both arguments are nullable, so a call may set the id, the position, both or neither.
     */
    fun setSelectedGenreIdAndPosition(genreId: String?, selectedGenrePosition: Int?)
    /**
     * The view only stores the lambda; when it runs is up to the implementation.
     */
    fun setEpgTopReachedRequestFocusAction(action: () -> Unit)
    /**
     * Read together with setIsEpgInitScroll, which writes the same flag.
     */
    fun isEpgInitScroll(): Boolean
    fun setIsEpgInitScroll(isInitScroll: Boolean)
    fun showEmptyView()
    fun hideEmptyView()
    fun setProgramGuideHorizontalScrollListener(action: () -> Unit)

    fun setOnProgrammeItemViewBinder(binder: ProgrammeItemViewBinder)
    fun setDatePosition(position: Int)
    fun requestFocusOnSelectedMenuItem()
    /**
     * Receives the complete list for all channels at once, together with a start time in
     * milliseconds.
     */
    fun showProgrammes(programmesForAllChannels: List<ChannelWithProgrammes>, startTime: Long)
}
