/*
 * Shows a more-options popup for one VOD title on TV and handles its favourite and cancel taps.
 * Once the view is attached, the presenter gives it the adapter, reads the VOD uuid from the view,
 * and then loads the movie details and option tiles through the interactor in a coroutine. The
 * favourite taps run an interactor call, refresh the interactor and close the navigator. The
 * adapter receives this presenter as its tap handler, so its tiles call back into the overridden
 * tap methods.
 */
package co.dalmelor.ott.vectra.tvusecase.moreOptions.vod

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.moreOptions.vod.MoreOptionsVodInteractor
import co.dalmelor.ott.service.moreOptions.downloader.MoreOptionsDownloader
import co.dalmelor.ott.service.vod.model.MovieDetails
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.moreOptions.base.list.MoreOptionsVodAdapter
import co.dalmelor.ott.vectra.usecase.moreOptions.base.model.MoreOptionTile
import co.dalmelor.ott.vectra.usecase.moreOptions.multiplatformBase.list.BaseMoreOptionsTapAction
import kotlinx.coroutines.launch
import org.kodein.di.instance

class TvMoreOptionsVodPresenter : BasePresenter<TvMoreOptionsVodView>(), BaseMoreOptionsTapAction {

    private val downloader: MoreOptionsDownloader by instance(arg = coroutineContext, tag = "TV_MORE_OPTIONS_DOWNLOADER")
    internal val interactor: MoreOptionsVodInteractor by instance(arg = downloader)

    /**
     * Gives the adapter lookup an argument whose static type is BaseMoreOptionsTapAction rather
     * than the presenter class, since the DI lookup is typed by its argument.
     */
    private val thisAsTapAction: BaseMoreOptionsTapAction
        get() = this

    // The adapter comes from the global container, not from the presenter's own DI.
    private val adapter: MoreOptionsVodAdapter by DiProvider.di.instance(arg = thisAsTapAction, tag = "MORE_OPTIONS_VOD")

    override fun afterViewAttached() {
        super.afterViewAttached()
        view?.setAdapter(adapter)
        // The adapter is attached before loading starts, so the items set later land in an adapter
        // the view already uses.
        populateView()
    }

    private fun populateView() {
        view?.run {
            val uuid = getVodUuid()
            // Without a uuid nothing can be loaded, so the popup closes at once.
            if (uuid == null) {
                close()
            } else {
                launch {
                    // When the details result is a failure, getOrNull gives null and nothing is
                    // filled in or shown.
                    getVodDetails(uuid)?.let { vod ->
                        setVodPreviewImage(vod.images?.cover?.firstOrNull()?.url)
                        setVodTitle(vod.title)
                        setVodSubtitle(buildSubtitle(vod))
                        setVodDescription(vod.description)
                        // Qualified so the name resolves to the presenter's field inside the view
                        // receiver; clearing first keeps old tiles from mixing with the new set.
                        this@TvMoreOptionsVodPresenter.adapter.clearItems()
                        this@TvMoreOptionsVodPresenter.adapter.setItemsAndNotifyAboutChange(getPopupOptionsOrShowError(uuid))
                        showOptions()
                    }
                }
            }
        }
    }

    private suspend fun getPopupOptionsOrShowError(uuid: String): Set<MoreOptionTile> {
        return interactor.getMoreOptionTiles(uuid)
    }


    private suspend fun getVodDetails(uuid: String): MovieDetails? {
        return interactor.getVodDetails(uuid).getOrNull()
    }

    /**
     * With no uuid on the view, the tap does nothing.
     */
    override fun onAddToFavouritesBtnClick() {
        view?.getVodUuid()?.let { uuid ->
            onFavouritesAction { interactor.addToFavourites(uuid) }
        }
    }

    override fun onRemoveFromFavouritesBtnClick() {
        view?.getVodUuid()?.let { uuid ->
            onFavouritesAction { interactor.removeFromFavourites(uuid) }
        }
    }

    override fun onCancelBtnClick() {
        view?.close()
    }

    /**
     * Exceptions from the action are caught into a Result, which goes to runBlockOrShowError
     * together with the refresh-and-close block.
     */
    private fun onFavouritesAction(action: suspend () -> Unit) {
        launch {
            val result = runCatching {
                action()
            }

            result.runBlockOrShowError {
                interactor.triggerRefresh()
                view?.navigator?.close()
            }
        }
    }

    /**
     * Null and empty parts are dropped. For example, genre "Drama", year 2020 and rating 16 with
     * no country give "Drama  ‧  2020  ‧  16+". If every part is missing, the subtitle is an empty
     * string.
     */
    private fun buildSubtitle(vod: MovieDetails): String {
        return listOf(
            vod.genre?.name,
            vod.metadata?.country,
            vod.metadata?.year?.toString(),
            vod.metadata?.rating?.let { "$it$AGE_RATING_SUFFIX" }
        )
            .filterNotNull()
            .filter { it.isNotEmpty() }
            .joinToString(SUBTITLE_JOIN_SEPARATOR)
    }

    companion object {
        private const val AGE_RATING_SUFFIX = "+"
        private const val SUBTITLE_JOIN_SEPARATOR = "  ‧  "
    }
}
