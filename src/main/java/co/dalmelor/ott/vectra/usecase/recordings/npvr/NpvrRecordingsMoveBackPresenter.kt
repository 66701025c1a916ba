/*
 * Presents the network-recordings screen: recordings are split into a recorded section (past
 * programmes) and a planned section, and the screen also shows how much recording time is used
 * against the limit. Once the view is attached, the presenter wires the decoder tap, starts the
 * recordings load and the time-limit load as separate launches, and hands the section adapter to
 * the view. Each section gets its own list adapter, which shares the selecting-mode provider and
 * the tap action built here. Deleting removes items one at a time and then reloads both the
 * sections and the time limit.
 */
package co.dalmelor.ott.vectra.usecase.recordings.npvr

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.interactor.tvNpvr.TvNpvrRecordingsInteractor
import co.dalmelor.ott.service.programme.model.ProgrammeLocationInTime
import co.dalmelor.ott.util.extension.toDuration
import co.dalmelor.ott.util.sections.asCollectionOfSectionTiles
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvProductSectionsListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.sections.NpvrRecordingsSectionTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.base.delete.DeleteModePresenter
import co.dalmelor.ott.vectra.usecase.recordings.list.NpvrListAdapter
import kotlinx.coroutines.Job
import org.kodein.di.instance

internal class NpvrRecordingsMoveBackPresenter : DeleteModePresenter<NpvrRecordingTile, NpvrRecordingsMoveBackView, NpvrRecordingsMoveBackNavigator>() {
    private val interactor: TvNpvrRecordingsInteractor by DiProvider.di.instance()
    /**
     * The outer section adapter is held here and also returned by the adapter override, so the
     * base presenter and this class work on the same instance.
     */
    private val sectionAdapter: TvProductSectionsListAdapter by instance("TV_PRODUCT_SECTIONS_ADAPTER")
    override val adapter: TvProductSectionsListAdapter
        get() = sectionAdapter
    override fun getDefaultTitleBarTitle(): StringKey = StringKey.RECORDINGS__TV_TITLE

    private fun canMoveToDetails(): Boolean {
        // Yields false when no view is attached, so navigation only happens with a live view that
        // is not in selecting mode.
        return view?.isInSelectingMode()?.not() ?: false
    }

    private fun invokeTapAction(action: () -> Unit) {
        // The title bar is refreshed on every tap, even when the gated action is skipped.
        updateTitleBarTitle()
        if (canMoveToDetails()) {
            action()
        }
    }

    override fun createOnTileTapAction(): OnTapAction<NpvrRecordingTile> =
        object : OnTapAction<NpvrRecordingTile> {
            override fun onTap(tile: NpvrRecordingTile) {
                invokeTapAction {
                    // Only past recordings with a channel uuid open channel details; planned ones,
                    // or tiles without a channel, do not navigate.
                    tile.channelUuid?.let { channelUuid ->
                        if (tile.locationInTime == ProgrammeLocationInTime.PAST) {
                            view?.navigator?.moveToChannelDetails(channelUuid, tile.uuid)
                        }
                    }
                }
                // The base tap handling runs for every tap, whether or not navigation happened.
                onTileTapAction(tile)
            }
        }

    override fun afterViewAttached() {
        super.afterViewAttached()
        view?.run {
            setOnDecoderTapAction {
                invokeTapAction {
                    view?.navigator?.moveToRecordings()
                }
            }

            loadRecorderProgrammes()
            setupNpvrTextLimit()
            setProductsSectionsAdapter(sectionAdapter)
        }
    }

    private fun loadRecorderProgrammes() {
        launchWithLoading {
            runBlockOrShowError(interactor.getNpvrRecordings(), ::createSections)
        }
    }

    private fun createSections(npvrList: List<NpvrRecordingTile>) {
        // Any location other than PAST counts as planned. Empty sections are dropped, so 3 past
        // and 0 future recordings give a single recorded section.
        sectionAdapter.setItemsAndNotifyAboutChange(
            listOfNotNull(
                createSection(
                    StringKey.RECORDINGS__RECORDED,
                    npvrList.filter { it.locationInTime == ProgrammeLocationInTime.PAST }
                ),
                createSection(
                    StringKey.RECORDINGS__PLANNED,
                    npvrList.filter { it.locationInTime != ProgrammeLocationInTime.PAST }
                )
            ).asCollectionOfSectionTiles()
        )

        // Content presence is judged from the whole list, not from the sections.
        handleContentPresence(npvrList)
    }

    private fun createSection(
        title: StringKey,
        items: List<NpvrRecordingTile>
    ): NpvrRecordingsSectionTile? =
        if (items.isEmpty()) null
        else NpvrRecordingsSectionTile.from(getString(title), createAdapter(items))

    private fun createAdapter(recordings: List<NpvrRecordingTile>): NpvrListAdapter {
        // A new adapter is resolved for each section, each with a fresh tap action.
        val adapter: NpvrListAdapter by DiProvider.di.instance(
            "REMINDER_LIST_ADAPTER",
            M2(getSelectingModeProvider(), createOnTileTapAction())
        )
        adapter.setItemsAndNotifyAboutChange(recordings)
        return adapter
    }

    private fun getFormattedProgressText(timeUsed: Int, timeLimit: Int): String {
        val hourShort = view?.getString(StringKey.VOD_DETAILS__METADATA_TIME_HOUR_SHORT) ?: "h"
        val minuteShort = view?.getString(StringKey.VOD_DETAILS__METADATA_TIME_MINUTE_SHORT) ?: "m"
        // Produces "used/ limit", with each part from toDuration. The "h" and "m" fallbacks are
        // used when no view is attached.
        return timeUsed.toDuration(hourShort, minuteShort) + "/ " + timeLimit.toDuration(hourShort, minuteShort)
    }


    private fun setupNpvrTextLimit() = launchWithLoading {
        // A failed time lookup is dropped silently, and the limit is left as it was.
        interactor.getNpvrRecordingTime().getOrNull()?.let {
            view?.setupNpvrLimit(
                it.timeUsed,
                it.timeLimit,
                getFormattedProgressText(it.timeUsed, it.timeLimit),
            )
        }
    }

    override fun deleteItems(items: List<NpvrRecordingTile>): Job =
        launchWithBlockingLoading {
            // Removals run one after another. A failure shows its dialog each time, while success
            // shows only when the last item is removed. An empty list removes nothing.
            for (programme in items) {
                val result = interactor.removeRecording(programme.uuid)
                //Show info about successful remove only after the last item
                result.onSuccess { if (items.last() == programme) showResult(StringKey.RECORDINGS__RECORDING_REMOVED) }
                result.onFailure { showResult(StringKey.RECORDINGS__RECORDING_NOT_REMOVED) }
            }
            // Sections are cleared before reloading so that removed items do not linger while the
            // new list loads.
            sectionAdapter.clearItems()
            loadRecorderProgrammes()
            setupNpvrTextLimit()
        }

    /**
     * Does nothing when no view is attached.
     */
    private fun showResult(key: StringKey) = view?.showResultDialog(getString(key))
}
