/*
 * Loads channel genres through the interactor, turns them into selectable tiles and gives them to
 * the shared adapter, whose items hold the only record of which genres are selected. While a view
 * is attached, the presenter is registered with the programme data-flow connector as both subject
 * and observer. Taps publish the adapter's selected uuids through the interactor, and incoming
 * selections rewrite the flags on the current tiles. Registration happens when the view is
 * attached and is undone before it detaches.
 */
package co.dalmelor.ott.vectra.usecase.channelGenres

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.channelGenres.ChannelGenresInteractor
import co.dalmelor.ott.interactor.channelGenres.observers.ChannelGenreSelectionChangeObserver
import co.dalmelor.ott.interactor.channelGenres.observers.ChannelGenreSelectionChangeSubject
import co.dalmelor.ott.service.api.model.Genre
import co.dalmelor.ott.util.async.DispatchersSingleton
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.channelGenres.list.ChannelGenresListAdapter
import co.dalmelor.ott.vectra.usecase.channelGenres.list.OnChannelGenreTapAction
import co.dalmelor.ott.vectra.usecase.channelGenres.model.ChannelGenreTile
import co.dalmelor.ott.vectra.usecase.tvProgramme.TvProgrammeDataFlowConnector
import kotlinx.coroutines.Job
import org.kodein.di.instance

object ChannelGenresPresenter :
    BasePresenter<ChannelGenresView>(DispatchersSingleton.mainDispatcher), StringFromStringKeyProvider,
    ChannelGenreSelectionChangeSubject, ChannelGenreSelectionChangeObserver {

    private val interactor: ChannelGenresInteractor by DiProvider.di.instance()
    private val tvProgrammeDataFlowConnector: TvProgrammeDataFlowConnector by DiProvider.di.instance()
    /**
     * Resolved lazily from DI with a tap action bound to this presenter, so the first access
     * builds it; because the presenter is a singleton object, the same adapter serves every
     * attach.
     */
    val adapter: ChannelGenresListAdapter by DiProvider.di.instance(
        tag = "CHANNEL_GENRES",
        arg = createOnChannelGenreTapAction()
    )

    private fun createOnChannelGenreTapAction() = object : OnChannelGenreTapAction {

        // The tapped tile is ignored; the reported list is rebuilt from every adapter item, so it
        // reflects whatever flags the adapter holds at that moment.
        override fun onTap(tile: ChannelGenreTile) {
            notifyObserverAboutChannelGenreSelectionChange()
        }
    }

    override fun afterViewAttached() {
        tvProgrammeDataFlowConnector.registerChannelGenreSelectionChangeRegistrableSubject(this)
        tvProgrammeDataFlowConnector.registerChannelGenreSelectionChangeRegistrableObserver(this)
        super.afterViewAttached()
        populateView()
    }

    override fun onViewWillDetach() {
        tvProgrammeDataFlowConnector.unregisterChannelGenreSelectionChangeRegistrableSubject(this)
        tvProgrammeDataFlowConnector.unregisterChannelGenreSelectionChangeRegistrableObserver(this)
        super.onViewWillDetach()
    }

    /**
     * Selected uuids are read from the adapter before its items are replaced, so a reload keeps
     * earlier selections for genres that still exist. A failure in loading or in building tiles
     * shows an error and leaves the list unchanged.
     */
    private fun populateView(): Job = launchWithLoading {
        interactor
            .getChannelGenres()
            .map { genres -> genres to getSelectedChannelGenreUuids() }
            .mapCatching { (genres, selectedChannelsOnThisList) ->
                makeChannelGenreTiles(genres, selectedChannelsOnThisList)
            }
            .runBlockOrShowError {
                adapter.setItemsAndNotifyAboutChange(it)
            }
    }

    /**
     * Genres with neither a name nor a string key are dropped: three genres where one has both
     * null yield two tiles.
     */
    private fun makeChannelGenreTiles(
        genres: List<Genre>,
        selectedChannels: List<String>
    ) = genres.filter { it.name != null || it.nameStringKey != null }
        .map { genre ->
            ChannelGenreTile.from(
                genre = genre,
                name = getGenreName(genre),
                isSelected = selectedChannels.contains(genre.id)
            )
        }

    private fun getGenreName(genre: Genre) = Genre.getNameOrBlank(genre, this)

    private fun notifyObserverAboutChannelGenreSelectionChange() {
        val selectedChannelsUuids = getSelectedChannelGenreUuids()
        interactor.notifyObservers(selectedChannelsUuids)
    }

    internal fun getSelectedChannelGenreUuids() = adapter
        .items
        .filter { it.isSelected }
        .map { it.uuid }

    override fun addObserver(observer: ChannelGenreSelectionChangeObserver) {
        interactor.addObserver(observer)
    }

    override fun removeObserver(observer: ChannelGenreSelectionChangeObserver) {
        interactor.removeObserver(observer)
    }

    override fun notifyObservers(uuids: List<String>) {
        interactor.notifyObservers(uuids)
    }

    /**
     * Tiles whose uuid is not in the list are deselected, so an empty list clears every selection.
     */
    override fun onSelectChannelGenreUuids(uuids: List<String>) {
        adapter
            .items
            .forEach { it.isSelected = uuids.contains(it.uuid) }
    }
}
