/*
 * Loads recording sections when the view attaches, turns each into a tile with a long-press
 * handler, and pushes them into the injected section adapter. Control runs from afterViewAttached
 * through launchWithLoading to loadRecordings, which fetches and maps off the main thread before
 * updating the view and adapter. The adapter is handed to the view before loading starts, so the
 * later item update lands in the list the view already holds.
 */
package co.dalmelor.ott.vectra.tvusecase.recordings

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.util.coroutine.executeInBackgroundNoFreeze
import co.dalmelor.ott.interactor.recordings.RecordingsInteractor
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.recording.TvRecordingSectionAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.model.TvRecordingTile
import co.dalmelor.ott.vectra.tvusecase.shared.sections.TvRecordingSectionTile
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.base.adapter.OnLongPressAction
import org.kodein.di.instance

class TvRecordingsPresenter : BasePresenter<TvRecordingsView>() {

    private val interactor: RecordingsInteractor by DiProvider.di.instance()
    val adapter: TvRecordingSectionAdapter by DiProvider.di.instance("TV_RECORDING_SECTION_ADAPTER")

    override fun afterViewAttached() {
        super.afterViewAttached()
        view?.setAdapter(adapter)
        launchLoadRecordings()
    }

    private fun launchLoadRecordings() {
        launchWithLoading {
            loadRecordings()
        }
    }

    private suspend fun loadRecordings() {
        val data = executeInBackgroundNoFreeze {
            interactor.getRecordingsSections()
                .mapCatching {
                    // Sections for which from returns null are dropped, and any exception thrown
                    // while mapping turns the whole result into a failure rather than propagating.
                    it.mapNotNull { section ->
                        TvRecordingSectionTile.from(
                            section = section,
                            stringProvider = view,
                            onRecordingLongPressAction = createOnRecordingLongPressAction()
                        )
                    }
                }
        }
        data.runBlockOrShowError { sections ->
            this.handleContentPresence(sections)
            adapter.setItemsAndNotifyAboutChange(sections)
        }
    }

    private fun createOnRecordingLongPressAction(): OnLongPressAction<TvRecordingTile> = object : OnLongPressAction<TvRecordingTile> {
        override fun onLongPress(tile: TvRecordingTile) {
            // Tiles without a programme UUID ignore the long press.
            tile.programmeUuid?.let { uuid ->
                view?.navigator?.openMoreOptionsView("0", uuid)
            }
        }
    }
}
