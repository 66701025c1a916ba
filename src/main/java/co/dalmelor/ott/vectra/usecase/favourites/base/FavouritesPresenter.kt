/*
 * Runs the favourites screen: it downloads favourite sections once the view is attached, turns
 * taps on channel, programme, VOD and "all" tiles into navigation, and removes selected items in
 * delete mode. The sections downloader and the sections holder both come from the Kodein
 * container. They are built with tap-action objects created here, and the holder also acts as the
 * delete-mode adapter. Each tap first refreshes the title bar and navigates only when a view
 * exists and is not in selecting mode. After a deletion, the sections are cleared and downloaded
 * again, and content presence is checked from the holder's items after every download.
 */
package co.dalmelor.ott.vectra.usecase.favourites.base

import co.dalmelor.ott.interactor.favourites.FavouritesInteractor
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.delete.DeleteModePresenter
import co.dalmelor.ott.vectra.usecase.base.delete.SelectableItemsHandler
import co.dalmelor.ott.vectra.usecase.base.model.SelectableWithUuid
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.favourites.list.FavouritesSectionsBindParameters
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableChannelTapAction
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableVodTapAction
import co.dalmelor.ott.vectra.usecase.home.model.OnVodSectionAllTapAction
import co.dalmelor.ott.vectra.usecase.shared.model.SelectableChannelTile
import co.dalmelor.ott.vectra.usecase.shared.model.SelectableProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.model.SelectableVodTile
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.BaseSectionsView
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.BaseSectionsWidget
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.favourites.FavouriteSectionsBuilderParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.downloader.SectionsDownloader
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.listHolder.SectionsListHolder
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.VodSectionTile
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.instance

abstract class FavouritesPresenter<ViewType : FavouritesView<out NavigatorType>, NavigatorType : FavouritesNavigator> :
    DeleteModePresenter<SelectableWithUuid, ViewType, NavigatorType>(), BaseSectionsWidget<BaseSectionsView>,
    StringFromStringKeyProvider {

    companion object {
        /**
         * Passed as the count to downloadListOfSections; how zero is treated is decided by that
         * method.
         */
        private const val NUMBER_OF_SECTIONS_TO_DOWNLOAD = 0
    }

    /**
     * Resolved eagerly with direct.instance while the presenter is constructed, so the channel,
     * programme and VOD tap objects exist before any view is attached. They reach the view only
     * when tapped.
     */
    override val sectionsDownloader: SectionsDownloader = direct.instance(
        tag = "FAVOURITE_SECTIONS_DOWNLOADER",
        arg = FavouritesSectionsBindParameters(
            this,
            FavouriteSectionsBuilderParameters(
                createOnChannelTapAction(),
                createOnProgrammeTapAction(),
                createOnVodTapAction(),
                this,
                getSelectingModeProvider(),
            )
        )
    )

    override val sectionsView: ViewType
        get() = view as ViewType

    /**
     * Resolved lazily through the delegate, so the all-tap action is created on first access to
     * the holder.
     */
    override val sectionsHolder: SectionsListHolder by instance(
        tag = "PRODUCT_SECTIONS_ADAPTER",
        arg = createOnAllTapAction()
    )

    /**
     * The same holder object serves as the delete-mode adapter, so selection is tracked on the
     * items of the sections list.
     */
    override val adapter: SelectableItemsHandler<SelectableWithUuid>
        get() = sectionsHolder as SelectableItemsHandler<SelectableWithUuid>

    private val interactor: FavouritesInteractor by instance()

    private fun createOnChannelTapAction(): OnSelectableChannelTapAction =
        object : OnSelectableChannelTapAction {
            override fun onTap(tile: SelectableChannelTile) {
                invokeTapAction {
                    moveToChannelDetails(tile.channelTile.uuid, tile.channelTile.currentProgrammeUuid)
                }
            }
        }

    /**
     * The title bar is updated on every tap, including taps in selecting mode where no navigation
     * follows.
     */
    private fun invokeTapAction(action: () -> Unit) {
        updateTitleBarTitle()
        if (canMoveToDetails()) {
            action()
        }
    }

    private fun createOnProgrammeTapAction(): OnSelectableProgrammeTapAction =
        object : OnSelectableProgrammeTapAction {
            override fun onTap(tile: SelectableProgrammeTile) {
                invokeTapAction {
                    // Programme tiles with a null channelUuid lead to no navigation, only the
                    // title update.
                    tile.programmeTile.channelUuid?.let { channelUuid ->
                        moveToChannelDetails(channelUuid, tile.programmeTile.uuid)
                    }
                }
            }
        }

    private fun createOnVodTapAction(): OnSelectableVodTapAction =
        object : OnSelectableVodTapAction {
            override fun onTap(tile: SelectableVodTile) {
                invokeTapAction {
                    moveToVod(tile.vodTile.type, tile.vodTile.uuid)
                }
            }
        }

    private fun createOnAllTapAction(): OnVodSectionAllTapAction =
        object : OnVodSectionAllTapAction {
            override fun onTap(tile: VodSectionTile) {
                invokeTapAction {
                    // Sections with a null id are not navigated; a null title is passed as an
                    // empty string.
                    tile.id?.let { id ->
                        view?.navigator?.moveToAllVods(tile.title.orEmpty(), id, tile.vodType)
                    }
                }
            }
        }

    internal fun moveToChannelDetails(channelUuid: String, programmeUuid: String?) {
        view?.navigator?.moveToChannelDetails(channelUuid, programmeUuid)
    }

    internal fun moveToVod(type: VodType, vodUuid: String) {
        // SERIES opens series details; every other VodType opens VOD details.
        when (type) {
            VodType.SERIES -> view?.navigator?.moveToSeriesDetails(vodUuid)
            else -> view?.navigator?.moveToVodDetails(vodUuid)
        }
    }

    /**
     * Also false when view is null, since null == false evaluates to false.
     */
    private fun canMoveToDetails(): Boolean = view?.isInSelectingMode() == false

    override fun getDefaultTitleBarTitle(): StringKey = StringKey.FAVOURITES__NAV_TITLE

    override fun afterViewAttached() {
        super.afterViewAttached()
        // The first load starts only after the superclass attach logic has run.
        downloadInitialFavouritesCollection()
    }

    private fun downloadInitialFavouritesCollection(): Job =
        launch {
            downloadInitialData { downloadFavourites() }
        }

    internal fun downloadFavourites(): Job =
        launch {
            downloadListOfSections(NUMBER_OF_SECTIONS_TO_DOWNLOAD)
            // Visibility is derived from the holder's items read after downloadListOfSections in
            // the same coroutine, so an empty list drives the no-content state.
            handleContentVisibility(sectionsHolder.listAdapter.items)
        }

    private fun handleContentVisibility(collection: Collection<SectionTile<*, *>>) {
        handleContentPresence(collection.toList())
    }

    override fun deleteItems(items: List<SelectableWithUuid>): Job =
        launchWithBlockingLoading {
            // Only the uuids of the selected items are sent; reloadFavourites is the block given
            // to runBlockOrShowError.
            interactor.removeFromFavourites(items.map { it.uuid }).runBlockOrShowError {
                reloadFavourites()
            }
        }

    internal fun reloadFavourites() {
        // Sections are cleared before downloading so removed favourites do not remain beside the
        // newly loaded ones.
        clearSections()
        downloadFavourites()
    }
}
