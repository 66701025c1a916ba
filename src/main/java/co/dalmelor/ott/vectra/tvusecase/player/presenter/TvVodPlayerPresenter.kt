/*
 * Drives a TV VOD player screen. It builds play parameters from the view's VOD uuid, loads the
 * VOD's details, and, when the VOD has a genre id, fetches recommendations and appends them to the
 * sections adapter as one tile titled "from this genre". The recommendation path runs
 * populateSectionsAdapter, getVodSection, downloadAllSections, makeAsyncListOfRecommendations,
 * buildSectionTile and then addSectionToAdapter. Each step reads the view again and does nothing
 * when the view or its vodUuid is null.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.interactor.player.PlayCommandParameters
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.player.model.PlayerVideoType
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.util.coroutine.executeInBackgroundNoFreeze
import co.dalmelor.ott.util.sections.asSectionTile
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.normal.NormalTvDimmedVodSectionTileBuilder
import co.dalmelor.ott.vectra.tvusecase.player.TvPlayerPresenter
import co.dalmelor.ott.vectra.tvusecase.player.view.TvVodPlayerView
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.OnVodLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.TvVodTileCellView
import co.dalmelor.ott.vectra.tvusecase.shared.promotion.PromotionsHelper
import co.dalmelor.ott.vectra.usecase.base.adapter.OnItemSelectedAction
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class TvVodPlayerPresenter :
    TvPlayerPresenter<TvVodPlayerView>(),
    PromotionsHelper {

    /**
     * Returns null without a VOD uuid, so no play command is built. The trailer id is passed
     * through as is and may be null.
     */
    override suspend fun getPlayCommandParameters(): PlayCommandParameters? =
        view?.vodUuid?.let {
            PlayCommandParameters(
                playbackUuid = it,
                playerVideoType = PlayerVideoType.VOD,
                trailerUuid = view?.trailerId,
                isAvailable = true,
                productType = ProductType.VOD
            )
        }

    override fun populateSectionsAdapter() {
        view?.vodUuid?.let {
            getVodSection(it)
        }
    }

    /**
     * Only the genre is used from these details. A VOD with no genre or genre id gets no
     * recommendations section.
     */
    private fun getVodSection(vodUuid: String): Job = launch {
        val result = interactor.getVodDetails(vodUuid)
        result.runBlockOrShowError { vod ->
            vod.genre?.id?.let { downloadAllSections(vodUuid, it) }
        }
    }

    private fun downloadAllSections(uuid: String, genreId: String): Job = launch {
        makeAsyncListOfRecommendations(uuid, genreId)
    }

    /**
     * The async call is awaited at once, so the download and the tile build run one after the
     * other inside this coroutine.
     */
    private suspend fun makeAsyncListOfRecommendations(uuid: String, genredId: String) {
        val deferred = downloadRecommendationsForVodAsync(uuid, genredId)
        deferred.await()
            .runBlockOrShowError {
                // Building the tile is suspending, so it runs in its own launched coroutine inside
                // the non-suspending success block.
                launch {
                    addSectionToAdapter(buildSectionTile(it))
                }
            }
    }

    private suspend fun downloadRecommendationsForVodAsync(
        uuid: String,
        genreId: String
    ): Deferred<Result<TitledSection<Vod>>> =
        async {
            // mapCatching turns an exception thrown while mapping into a failed Result instead of
            // letting it escape the coroutine. One such exception is a genre id that is not a
            // number.
            interactor.downloadVodRecommendations(uuid, VodType.VOD).mapCatching {
                it.mapToTitledSection(genreId)
            }
        }

    /**
     * Nothing checks for an existing section, so each completed download appends another tile
     * before the adapter is notified.
     */
    private fun addSectionToAdapter(sectionTile: SectionTile<*, *>) {
        productSectionsListAdapter.addItem(sectionTile.asSectionTile())
        productSectionsListAdapter.notifyItemsChanged()
    }

    private suspend fun buildSectionTile(section: TitledSection<Vod>): SectionTile<VodTile, TvVodTileCellView> {
        return NormalTvDimmedVodSectionTileBuilder(
            section,
            createOnVodTapAction(),
            createOnVodLongPressAction(),
            createOnVodItemSelectedAction(),
            promotion
        ).build()
    }

    private fun createOnVodTapAction(): OnVodTapAction {
        return object : OnVodTapAction {
            /**
             * Tapping a tile and selecting it both open that VOD's details. A long press does
             * nothing.
             */
            override fun onTap(tile: VodTile) {
                view?.navigator?.moveToVodDetails(tile.uuid)
            }
        }
    }

    private fun createOnVodLongPressAction(): OnVodLongPressAction {
        return object : OnVodLongPressAction {
            override fun onLongPress(tile: VodTile) {
                // no action on long press
            }
        }
    }

    private fun createOnVodItemSelectedAction(): OnItemSelectedAction<VodTile> {
        return object : OnItemSelectedAction<VodTile> {
            override fun onItemSelected(item: VodTile) {
                view?.navigator?.moveToVodDetails(item.uuid)
            }
        }
    }

    override fun getProductUuid(): String? = view?.vodUuid

    /**
     * The toggle runs off the main thread. Its result, the new favourite state, updates the
     * button. Without a uuid nothing happens.
     */
    override fun onFavouriteButtonClick() {
        getProductUuid()?.let {
            launch {
                executeInBackgroundNoFreeze {
                    interactor.toggleFavouriteStateForVod(it)
                }.runBlockOrShowError {
                    handleIsFavouriteState(it)
                }
            }
        }
    }

    override fun getDataAndSetItsDetails(): Job = launch {
        view?.vodUuid?.let {
            interactor.getVodDetails(it).runBlockOrShowError { movieDetails ->
                handleDetails(movieDetails)
            }
        }
    }

    /**
     * A VOD has no channel, so the logo is cleared with null.
     */
    override fun getChannelDetails(){
        view?.setChannelLogoUrl(null)
    }

    override fun setupPlayerButtons() {
        // The base buttons are set up first, then the info button gets the VOD-specific action.
        super.setupPlayerButtons()
        view?.setOnInfoButtonTapAction {
            openVodMoreOptionsDialog()
        }
    }

    private fun openVodMoreOptionsDialog() {
        view?.vodUuid?.let {
            view?.navigator?.openMoreOptionsVodView(it)
        }
    }

    /**
     * The genre id string is parsed into the section id, so "12" gives 12 and a null genre id
     * gives null. The list is copied into a mutable list.
     */
    private fun List<Vod>.mapToTitledSection(genreId: String?): TitledSection<Vod> {
        return TitledSection(
            id = genreId?.toInt(),
            title = getString(StringKey.VOD_DETAILS__FROM_THIS_GENRE),
            elements = this.toMutableList()
        )
    }
}
