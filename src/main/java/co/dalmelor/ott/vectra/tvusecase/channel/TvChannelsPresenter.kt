/*
 * Loads channels grouped into titled sections, each holding a list of programme tiles, and feeds
 * them to a section list adapter that the TV channels view displays. downloadChannels, also called
 * by refreshContent, builds the sections in the background and replaces the whole list.
 * onUpdateSections, a refresh observer callback, rebuilds the sections and swaps tiles in place
 * when the layout is unchanged. Programme and channel taps and long presses run through
 * launchOnConnectedOrError and then hand off to the view's navigator. The refresh observer is
 * registered when the view attaches and removed before the base detach logic runs.
 */
package co.dalmelor.ott.vectra.tvusecase.channel

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.interactor.channel.TvChannelsInteractor
import co.dalmelor.ott.interactor.shared.ChannelProvider
import co.dalmelor.ott.interactor.shared.ParentalControlRatingProvider
import co.dalmelor.ott.service.epg.model.ChannelAndProgrammePair
import co.dalmelor.ott.service.parentalControl.adult.AdultContentProvider
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.refreshService.RefreshObserver
import co.dalmelor.ott.util.coroutine.executeInBackgroundNoFreeze
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.base.interaction.ChannelInteractionNavigationHelper
import co.dalmelor.ott.vectra.tvusecase.base.interaction.ProgrammeInteractionNavigationHelper
import co.dalmelor.ott.vectra.tvusecase.errorDialog.ErrorDialogDescriptionBuilder
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvProgrammeListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.programme.OnProgrammeLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.sections.TvProgrammeSectionTile
import co.dalmelor.ott.vectra.usecase.channel.BaseChannelsPresenter
import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * Presenter responsible for loading and maintaining list of Channels, which are presented in TV
 * mode as section list
 */
class TvChannelsPresenter :
    BaseChannelsPresenter<TvChannelsView, TvChannelsNavigator>(),
    ProgrammeInteractionNavigationHelper<TvChannelsNavigator>,
    ChannelInteractionNavigationHelper<TvChannelsNavigator>,
    ErrorDialogDescriptionBuilder,
    RefreshObserver {

    /**
     * Resolved lazily from the global container; the three provider properties below all return
     * this same interactor.
     */
    override val interactor: TvChannelsInteractor by DiProvider.di.instance()

    /**
     * Holds one section tile per titled section, and each tile carries its own programme list
     * adapter.
     */
    private val productSectionsListAdapter:
            ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>> by instance(tag = "TV_PRODUCT_SECTIONS_ADAPTER")

    override val channelProvider: ChannelProvider
        get() = interactor

    override val parentalControlProvider: ParentalControlRatingProvider
        get() = interactor

    override val adultContentProvider: AdultContentProvider
        get() = interactor

    /**
     * Each call builds a new action object, so every section adapter gets its own instance; if the
     * view or navigator is null, the tap does nothing.
     */
    private fun createOnProgrammeTapAction() = object : OnProgrammeTapAction {

        override fun onTap(tile: ProgrammeTile) {
            launchOnConnectedOrError {
                view?.navigator?.also {
                    it.navigateProgrammeTileTapAction(tile)
                }
            }
        }
    }

    private fun createOnProgrammeLongPressAction() = object : OnProgrammeLongPressAction {

        override fun onLongPress(tile: ProgrammeTile) {
            launchOnConnectedOrError {
                view?.navigator?.also {
                    it.navigateProgrammeTileLongPressAction(tile)
                }
            }
        }
    }

    /**
     * Before navigating, looks up the current programme for the tapped channel's uuid; a failed
     * lookup passes null to the navigator.
     */
    override fun createOnChannelTapAction(): OnChannelTapAction {
        return object : OnChannelTapAction {

            override fun onTap(tile: ChannelTile) {
                launchOnConnectedOrError {
                    view?.navigator?.also {
                        val programme = getCurrentProgrammeForChannel(tile.uuid)
                        it.navigateChannelTapAction(tile, programme)
                    }
                }
            }
        }
    }

    /**
     * A failed result from the interactor becomes null instead of being thrown.
     */
    private suspend fun getCurrentProgrammeForChannel(channelUuid: String): Programme? {
        return interactor.getCurrentProgrammeForChannelId(channelUuid).getOrNull()
    }

    override fun afterViewAttached() {
        super.afterViewAttached()

        // The adapter is given to the view before the presenter starts receiving refresh
        // callbacks.
        view?.setProductsSectionsAdapter(productSectionsListAdapter)
        interactor.registerRefreshObserver(this)
    }

    override fun onViewWillDetach() {
        // Unregistering comes before super, so refresh callbacks stop before the base detach logic
        // runs.
        interactor.unregisterRefreshObserver(this)
        super.onViewWillDetach()
    }

    override fun downloadChannels() {
        launchOnConnectedOrSchedule {
            val categorizationResult = executeInBackgroundNoFreeze {
                // When the view is already detached, an empty favourites title is passed.
                val favouriteSectionTitle = this@TvChannelsPresenter.view?.getString(StringKey.GLOBAL_FAVOURITES) ?: ""
                interactor.getChannelsWithProgrammesSections(favouriteSectionTitle, this@TvChannelsPresenter)
                    .map {
                        // Section tiles, including their programme adapters, are built inside the
                        // background block rather than after it.
                        it.map(::makeProgrammesSectionTile)
                    }
            }

            // On success, the whole section list is replaced; failures go to the error path of
            // runBlockOrShowError.
            categorizationResult.runBlockOrShowError {
                setProgrammesSectionTilesToProductSectionsListAdapter(it)
            }
        }
    }

    /**
     * Element types are erased at runtime, so the safe cast checks only that the value is a
     * Collection; a List always passes and is never null here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun setProgrammesSectionTilesToProductSectionsListAdapter(
        programmesSectionTiles: List<TvProgrammeSectionTile>
    ) = (programmesSectionTiles as? Collection<SectionTile<Any, Any>>)?.let {
        productSectionsListAdapter.setItemsAndNotifyAboutChange(it)
    }

    @Suppress("UNCHECKED_CAST")
    private fun makeProgrammesSectionTile(
        programmesSection: TitledSection<ChannelAndProgrammePair>
    ): TvProgrammeSectionTile {
        // Each section gets a fresh TvProgrammeListAdapter from the container, built from this tag
        // and the tap and long-press pair.
        val adapterTag = "TV_PROGRAMME_LIST_ADAPTER"
        val adapterDescription = M2<OnProgrammeTapAction, OnProgrammeLongPressAction>(
            createOnProgrammeTapAction(),
            createOnProgrammeLongPressAction()
        )
        val programmeListAdapter =
            di.direct.instance<M2<OnProgrammeTapAction, OnProgrammeLongPressAction>, TvProgrammeListAdapter>(
                tag = adapterTag,
                arg = adapterDescription
            )
        // The preview-blocked flag is worked out for each pair from the programme and the
        // channel's adult flag.
        val programmeTiles = programmesSection.elements.map { pair ->
            ProgrammeTile.from(
                programme = pair.programme,
                channel = pair.channel,
                isPreviewBlocked = interactor.isProgrammePreviewDisabled(
                    programme = pair.programme,
                    isChannelAdult = pair.channel.isAdult
                )
            )
        }
        // The adapter is filled before it is wrapped in the section tile, so the tile is complete
        // when returned.
        programmeListAdapter.setItemsAndNotifyAboutChange(programmeTiles)
        return TvProgrammeSectionTile(
            title = programmesSection.title,
            adapter = programmeListAdapter
        )
    }

    /**
     * Unlike downloadChannels, this uses a plain launch rather than the connection-aware helper.
     */
    private fun updateChannels(): Job = launch {
        val categorizationResult = executeInBackgroundNoFreeze {
            val favouriteSectionTitle = this@TvChannelsPresenter.view?.getString(StringKey.GLOBAL_FAVOURITES) ?: ""
            interactor.getChannelsWithProgrammesSections(favouriteSectionTitle, this@TvChannelsPresenter)
                .map {
                    it.map(::makeProgrammesSectionTile)
                }
        }

        // Replace tiles one by one in the already displayed sections instead of resetting the whole list
        categorizationResult.runBlockOrShowError {
            // Updates match by position only, so when the number of sections or tiles differs from
            // the displayed list, the whole list is reset instead.
            val displayedSections = productSectionsListAdapter.items.toList()
            // Example: displayed sections with 5, 4 and 6 tiles against new sections with 5, 4 and
            // 7 fail on the third section, so the whole list is reset.
            val sameLayout = it.size == displayedSections.size && it.indices.all { index ->
                it[index].adapter.items.size == displayedSections[index].adapter.items.size
            }
            if (!sameLayout) {
                setProgrammesSectionTilesToProductSectionsListAdapter(it)
            } else {
                // Only the tiles of the new sections are used: each one replaces the tile at the
                // same index in the displayed section's adapter, and the freshly built adapters
                // are then dropped.
                it.forEachIndexed { index, tvProgrammeSectionTile ->
                    tvProgrammeSectionTile.adapter.items.forEachIndexed { innerIndex, programmeTile ->
                        val sectionTile = productSectionsListAdapter.getItemAtPosition(index)
                        // The section is looked up again for every tile, but the index does not
                        // change within the inner loop, so the lookup returns the same section
                        // each time.
                        sectionTile.adapter.replaceItemAndNotifyAboutChange(programmeTile, innerIndex)
                    }
                }
            }
        }
    }

    /**
     * Only section adapters that are TvProgrammeListAdapter instances get a progress update; other
     * adapter types are skipped.
     */
    override fun onUpdateLiveProgrammeProgress() {
        productSectionsListAdapter.items
            .map{ it.adapter }
            .filterIsInstance<TvProgrammeListAdapter>()
            .forEach { updateAdapterProgress(it) }
    }

    /**
     * The returned Job is not kept, so a second update can overlap one that is still running.
     */
    override fun onUpdateSections() {
        updateChannels()
    }

    /**
     * The lambda runs when the dialog's action is taken and moves the user to the packets screen.
     */
    override fun displayProgrammeNotAvailableError(channelTitle: String) {
        view?.displayProgrammeNotAvailableError(
            description = buildProgrammeNotAvailableDescription(channelTitle)) {
            view?.navigator?.moveToPackets()
        }
    }

    override fun displayProgrammeBlockedError(isBlockedByPc: Boolean) {
        view?.displayBlockedProgrammeError(buildProgrammeBlockedDescription(isBlockedByPc))
    }

    /**
     * A content refresh reloads everything through downloadChannels and resets the list, unlike
     * the in-place path used for section updates.
     */
    override fun refreshContent() {
        downloadChannels()
    }
}
