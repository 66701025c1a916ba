/*
 * Drives the TV grid of recorded programmes. When the view attaches, it installs the injected
 * adapter, sets the header text and starts loading under the base loading indicator. Recordings
 * are fetched and mapped to tiles off the main thread. A successful result is checked for content
 * presence before it is pushed into the adapter. A long press on a tile that has a programme id
 * opens the more-options screen for that programme.
 */
package co.dalmelor.ott.vectra.tvusecase.recordings.grid

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.recordings.RecordingsInteractor
import co.dalmelor.ott.util.coroutine.executeInBackgroundNoFreeze
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.recording.TvRecordingListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.model.TvRecordingTile
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.base.adapter.OnLongPressAction
import org.kodein.di.instance

class TvRecordingsGridPresenter : BasePresenter<TvRecordingsGridView>() {

    private val interactor: RecordingsInteractor by DiProvider.di.instance()

    /**
     * The long-press handler is passed as the DI argument, so the adapter is built with this
     * presenter's action attached.
     */
    val adapter: TvRecordingListAdapter by DiProvider.di.instance(
        tag = "TV_RECORDING_LIST_ADAPTER",
        arg = createOnRecordingLongPressAction()
    )

    override fun afterViewAttached() {
        super.afterViewAttached()
        view?.setAdapter(adapter)
        view?.getString(StringKey.RECORDINGS__ALL_RECORDINGS)?.let { view?.setGridHeader(it) }
        launchLoadRecordings()
    }

    private fun launchLoadRecordings() {
        launchWithLoading(::loadRecordings)
    }

    private suspend fun loadRecordings() {
        // mapCatching keeps an exception thrown while mapping tiles inside the result instead of
        // letting it escape the background call.
        executeInBackgroundNoFreeze { interactor.getRecorded().mapCatching { recordings -> recordings.map { TvRecordingTile.from(it) } } }.runBlockOrShowError {
            handleContentPresence(it)
            adapter.setItemsAndNotifyAboutChange(it)
        }
    }

    private fun createOnRecordingLongPressAction(): OnLongPressAction<TvRecordingTile> = object : OnLongPressAction<TvRecordingTile> {
        override fun onLongPress(tile: TvRecordingTile) {
            // Tiles without a programmeUuid ignore the long press; the placeholder channel id
            // fills the channel argument the options screen requires.
            tile.programmeUuid?.let { view?.navigator?.openMoreOptionsView(INVALID_CHANNEL_ID, it) }

        }
    }

    companion object {
        // Placeholder channel id required to open the options view.
        // Do not send invalid channel id to backend in requests !!
        private const val INVALID_CHANNEL_ID = "0"
    }
}
