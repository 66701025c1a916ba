/*
 * Shows a device's recordings grouped into sections and deletes the selected ones after asking for
 * a PIN for each set-top box. When the view attaches, the presenter sets the adapter and loads the
 * recordings under a loading indicator, turning each section into a tile for the section adapter.
 * A deletion first gathers one PIN per distinct box id from a dialog and the interactor's change
 * channel, then sends the removals and reloads the list. The pending PIN collection lives in a
 * shared field, so a later deletion or detaching the view cancels it.
 */
package co.dalmelor.ott.vectra.usecase.recordings.base

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.recordings.RecordingOperation
import co.dalmelor.ott.interactor.recordings.RecordingsInteractor
import co.dalmelor.ott.service.api.model.Section
import co.dalmelor.ott.service.api.model.StringTitledSection
import co.dalmelor.ott.util.try_.Try
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.delete.DeleteModePresenter
import co.dalmelor.ott.vectra.usecase.shared.adapter.recording.DeviceRecordingsSectionAdapter
import co.dalmelor.ott.vectra.usecase.shared.adapter.recording.RecordingSectionAdapter
import co.dalmelor.ott.vectra.usecase.shared.model.RecordingTile
import co.dalmelor.ott.vectra.usecase.shared.sections.DeviceRecordingsSectionTile

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.kodein.di.direct
import org.kodein.di.instance

abstract class RecordingsPresenter<ViewType : RecordingsView<out NavigatorType>, NavigatorType : RecordingsNavigator> :
    DeleteModePresenter<RecordingTile, ViewType, NavigatorType>() {

    private val interactor: RecordingsInteractor by DiProvider.di.instance()

    override val adapter: DeviceRecordingsSectionAdapter by DiProvider.di.instance("DEVICE_RECORDINGS_SECTION_ADAPTER")

    /**
     * Holds the PIN collection still in progress, keyed by box id; each new deletion replaces it
     * and detaching cancels it.
     */
    private var pinByExternalUid: Deferred<HashMap<String, String>>? = null

    @Suppress("UNCHECKED_CAST")
    override fun afterViewAttached() {
        super.afterViewAttached()
        view?.setAdapter(adapter)
        launchLoadRecordings()
    }

    private fun launchLoadRecordings() = launchWithLoading { loadRecordings() }

    /**
     * Shows the mapped tiles or the error, then returns the interactor's result unchanged;
     * sections whose conversion gives null are dropped.
     */
    private suspend fun loadRecordings(): Try<List<StringTitledSection<Section<RecordingTile>>>, Throwable> {
        val recordings = interactor.getRecordings()
        if (recordings is Try.Value)
            showRecordings(recordings.value.mapNotNull { toDeviceRecordingsSectionTile(it) })
        if (recordings is Try.Error) showError(recordings.error)
        return recordings
    }

    private fun toDeviceRecordingsSectionTile(section: StringTitledSection<Section<RecordingTile>>) =
        DeviceRecordingsSectionTile.from(
            section,
            DiProvider.di.direct.instance<RecordingSectionAdapter>("RECORDING_SECTION_ADAPTER"),
            getSelectingModeProvider(),
            createOnTileTapAction(),
            view
        )

    private fun showRecordings(tiles: List<DeviceRecordingsSectionTile>) {
        handleContentPresence(tiles)
        adapter.setItemsAndNotifyAboutChange(tiles)
    }

    override fun getDefaultTitleBarTitle() = StringKey.RECORDINGS__NAV_TITLE

    /**
     * Box ids are deduplicated, so items on boxes A, A and B ask for two PINs, A then B; items
     * without a box id ask for none.
     */
    override fun deleteItems(items: List<RecordingTile>) = launch {
        getStbPinsMap(items.mapNotNull { it.stbId }.distinct())

        // If pin map was cancelled - ignore
        if (pinByExternalUid?.isCompleted == true) {
            removeRecordings(items, pinByExternalUid?.getCompleted() ?: HashMap())
        }
    }

    /**
     * Cancels any earlier collection, then prompts for each box in order, waiting for the next
     * pair from the change channel after each dialog; a pin is stored under the uid in that pair,
     * not the uid asked for.
     */
    private suspend fun getStbPinsMap(recorderExternalUids: List<String>) {
        pinByExternalUid?.cancel()
        pinByExternalUid = async {
            val mutableMap = HashMap<String, String>()
            recorderExternalUids.forEach { externalUid ->
                view?.showStbPinDialog(externalUid)
                val (recorderExternalUid, pin) = interactor.subscribeToChanges().receive()
                mutableMap[recorderExternalUid] = pin
            }
            mutableMap
        }
        // Suspends the deletion until every prompt is answered or the collection is cancelled.
        pinByExternalUid?.join()
    }

    private suspend fun removeRecordings(markedItems: List<RecordingTile>, pinByExternalUid: HashMap<String, String>) {
        view?.showBlockingLoading()

        // Recordings with no box id, or whose box got no PIN, are left out of the request. A
        // refused removal (a wrong PIN) shows its message; the list is reloaded either way.
        runCatching { interactor.removeRecordings(
            markedItems.mapNotNull {
                val stbId = it.stbId ?: return@mapNotNull null
                val pin = pinByExternalUid[stbId] ?: return@mapNotNull null
                RecordingOperation(
                    it.recordingId,
                    stbId,
                    pin
                )
            }
        ) }.onFailure(::showError)

        // Reloading before hiding the blocking loader keeps the list locked until fresh data has
        // arrived.
        loadRecordings()
        view?.hideBlockingLoading()
    }

    override fun onViewWillDetach() {
        // Stops a PIN collection that would otherwise keep waiting on dialogs for a view that is
        // going away.
        pinByExternalUid?.cancel()
        super.onViewWillDetach()
    }
}
