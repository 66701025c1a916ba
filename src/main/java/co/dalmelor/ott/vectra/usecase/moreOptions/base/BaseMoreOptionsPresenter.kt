/*
 * Drives a more-options popup for a programme or channel and turns each tapped option into an
 * interactor call. The presenter passes itself to the DI-resolved adapter as the tap handler, so
 * every button callback lands here. Results come back as Result values that open a result dialog
 * or error, clear this programme's cached tiles and often trigger a refresh. Removing a device
 * recording waits for the PIN through the AsyncOperationListener contract before it calls the
 * interactor. Closing the view after an operation happens only on Android.
 */
package co.dalmelor.ott.vectra.usecase.moreOptions.base

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.Platform
import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.base.changes.ChangesInteractor
import co.dalmelor.ott.interactor.moreOptions.RecordingIdWithRecordingDevice
import co.dalmelor.ott.interactor.stbPin.StbRecorderExternalUidAndPinPair
import co.dalmelor.ott.service.api.error.OttApiError
import co.dalmelor.ott.service.api.error.OttApiErrorCode
import co.dalmelor.ott.service.moreOptions.cache.ProgrammeMoreOptionsSource
import co.dalmelor.ott.util.try_.Try
import co.dalmelor.ott.util.try_.join
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.moreOptions.base.list.MoreOptionsAdapter
import co.dalmelor.ott.vectra.usecase.moreOptions.base.list.OnMoreOptionsTapAction
import co.dalmelor.ott.vectra.usecase.moreOptions.base.model.MoreOptionTile
import co.dalmelor.ott.vectra.usecase.moreOptions.multiplatformBase.MultiplatformBaseMoreOptionsPresenter
import co.dalmelor.ott.vectra.usecase.moreOptions.multiplatformBase.list.BaseMoreOptionsAdapter
import co.dalmelor.ott.vectra.usecase.shared.asyncListeners.AsyncOperationListener
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import org.kodein.di.instance

abstract class BaseMoreOptionsPresenter<ViewType : MobileBaseMoreOptionsView<NavigatorType>, NavigatorType : BaseMoreOptionsNavigator>
    : MultiplatformBaseMoreOptionsPresenter<ViewType, NavigatorType, MoreOptionTile, OnMoreOptionsTapAction>(),
        OnMoreOptionsTapAction, AsyncOperationListener<StbRecorderExternalUidAndPinPair> {

    /**
     * Required by AsyncOperationListener for the pending STB PIN result, and starts as null.
     */
    override var deferred: Deferred<StbRecorderExternalUidAndPinPair>? = null

    /**
     * Gives the DI argument the OnMoreOptionsTapAction type, so the adapter binding receives this
     * presenter as its tap handler.
     */
    private val thisAsTapAction: OnMoreOptionsTapAction
        get() = this

    /**
     * Resolved lazily on first read under the "MORE_OPTIONS" tag, so the adapter is built only
     * once the presenter exists.
     */
    private val moreOptionsAdapter: MoreOptionsAdapter by DiProvider.di.instance("MORE_OPTIONS", arg = thisAsTapAction)

    /**
     * Reads the resolved adapter; assigning hands the adapter to the view.
     */
    override var adapter: BaseMoreOptionsAdapter<OnMoreOptionsTapAction, MoreOptionTile>
        get() = moreOptionsAdapter
        set(adapter) {
            // The setter does not replace the stored adapter, so the getter keeps returning the DI
            // instance whatever was assigned.
            view?.setAdapter(adapter)
        }

    /**
     * The change stream comes from the same interactor that serves the tiles and actions.
     */
    override val changesInteractor: ChangesInteractor<StbRecorderExternalUidAndPinPair>
        get() = interactor

    /**
     * On failure the error is shown and the view is closed on Android before the result goes
     * through join, which then gives null.
     */
    override suspend fun getPopupOptionsOrShowError(
        programmeUuid: String,
        source: ProgrammeMoreOptionsSource,
    ): Set<MoreOptionTile>? =
            when (val tiles = interactor.getMoreOptionTiles(
                    programmeUuid = programmeUuid,
                    channelUuid = view?.channelUuid,
                    source = source,
                    setReminderIdAction = buildSetReminderIdAction(),
                    addRecorderAction = buildAddRecorderAction(
                            programmeUuid = programmeUuid
                    )
            )) {
                is Try.Value -> tiles
                is Try.Error -> {
                    // A failed tile load both shows the error and, on Android, closes the popup,
                    // so nothing half-built stays on screen.
                    showError(tiles.error as Throwable)
                    closeIfPlatformAllows()
                    Try.Error(null)
                }
            }
                    .join()

    /**
     * After a reminder is set from a tile, the id is stored on the view and the cached tiles are
     * dropped, so the next popup offers removal instead of adding.
     */
    private fun buildSetReminderIdAction(): (Int?) -> Unit = { reminderId: Int? ->
        view?.reminderId = reminderId
        clearMoreOptionsCache()
    }

    /**
     * Stores which device holds the new recording, keyed by the device's local name, so a later
     * remove can find it by name through getLocalRecordingDataForGivenName.
     */
    private fun buildAddRecorderAction(
            programmeUuid: String,
    ): ((RecordingIdWithRecordingDevice) -> Unit) = {
        view?.addLocalRecordingData(
                LocalRecordingData(
                        programmeUuid,
                        it.recordingDevice.stbId,
                        it.deviceLocalName
                )
        )
        clearMoreOptionsCache()
    }

    /**
     * Returns null when there is no view or no programme uuid and nothing was cleared, otherwise
     * Unit, so callers can tell whether a clear happened.
     */
    fun clearMoreOptionsCache(): Unit? {
        val programmeUuid = view?.programmeUuid ?: return null
        interactor.clearMoreOptionTilesCache(programmeUuid)
        return Unit
    }

    private fun showOptions(
        adapter: MoreOptionsAdapter
    ) {
        view?.setAdapter(adapter)
    }

    /**
     * The device name picks the local recording data, and that data is recorded with the fixed PIN
     * constant.
     */
    override fun onRecordOnDeviceBtnClick(recordingDeviceName: String?) {
        launchWithBlockingLoading {
            // A missing name or missing local data ends the block silently, with no dialog.
            recordingDeviceName ?: return@launchWithBlockingLoading
            val localRecordingsData = getLocalRecordingDataForGivenName(
                    recordingDeviceName
            ) ?: return@launchWithBlockingLoading
            recordOnDevice(localRecordingsData, PIN)
                    .onSuccess { onRecordOnDeviceSuccess() }
                    .onFailure { onRecordOnDeviceFailure(it) }
        }
    }

    private fun onRecordOnDeviceSuccess() {
        view?.let {
            clearMoreOptionsCache()
            showResult(it, StringKey.RECORDINGS__RECORDING_ADDED)
        }
    }

    /**
     * Known API codes open an error message and leave the view open. Any other error opens a
     * result dialog that closes the view when it is dismissed.
     */
    private fun onRecordOnDeviceFailure(error: Throwable) {
        val view = view ?: return
        if (error is OttApiError) {
            val message = when (error.ottApiErrorCode) {
                OttApiErrorCode.ADD_RECORDING_CONFLICTS -> StringKey.APIERR_ADD_RECORDING_CONFLICTS
                OttApiErrorCode.ADD_RECORDING_DISK_FULL ->  StringKey.APIERR_ADD_RECORDING_DISK_FULL
                else -> StringKey.APIERR_ADD_RECORDING_UNKNOWN_ERROR
            }
            view.showError(message)
            return
        }
        showResult(view, StringKey.RECORDINGS__RECORDING_NOT_ADDED)

    }

    /**
     * Shared by most actions: the dialog's callback closes the view once the user acknowledges the
     * message.
     */
    private fun showResult(view: ViewType, key: StringKey) {
        view.showResultDialog(view.getString(key)) {
            view.close()
        }
    }

    /**
     * If recordingId or stbId is null, the result is a failure carrying a plain Exception, which
     * leads to the generic "not added" dialog.
     */
    private suspend fun recordOnDevice(localRecordingsData: LocalRecordingData?, pin: String) =
            localRecordingsData?.recordingId
                    ?.let { recordingId ->
                        localRecordingsData.stbId?.let { stbId ->
                            interactor.recordOnDevice(recordingId, stbId, pin)
                        }
                    } ?: Result.failure(Exception())

    /**
     * The uuid is read before launching, so a view without a programme starts no operation.
     */
    override fun onRecordOnCloudBtnClick() {
        val programmeUuid = view?.programmeUuid ?: return
        launchWithBlockingLoading {
            // runCatching also absorbs exceptions thrown outside the returned Result, so
            // closeIfPlatformAllows still runs.
            runCatching {
                interactor.recordToCloud(programmeUuid)
                        .onSuccess {
                            view?.let { showResult(it, StringKey.RECORDINGS__RECORDING_ADDED) }
                            clearMoreOptionsCache()
                            // The refresh follows the cache clear, so the reloaded tiles are not
                            // read from stale cache.
                            interactor.triggerRefresh()
                        }
                        .onFailure {
                            handleRecordInCloudError(it)
                        }
            }
            closeIfPlatformAllows()
        }
    }

    private fun handleRecordInCloudError(error: Throwable) {
        val view = view ?: return
        if (error is OttApiError) {
            val message = when (error.ottApiErrorCode) {
                OttApiErrorCode.NPVR_NOT_AVAILABLE_FOR_PROGRAM -> StringKey.APIERR_NPVR_NOT_AVAILABLE_FOR_PROGRAM
            OttApiErrorCode.RECORDING_MAX_TIME_AVAILABLE_EXCEEDED_EXCEPTION -> StringKey.APIERR_RECORDING_MAX_TIME_AVAILABLE_EXCEEDED_EXCEPTION
                else -> StringKey.APIERR_ADD_RECORDING_UNKNOWN_ERROR
            }
            view.showError(message)
            return
        }
        showResult(view, StringKey.RECORDINGS__RECORDING_NOT_ADDED)

    }

    /**
     * Both the view and the uuid are captured before launching, and the callbacks below use that
     * captured view.
     */
    override fun onRemoveCloudRecordingBtnClick() {
        val view = view ?: return
        val programmeUuid = view.programmeUuid ?: return
        launchWithBlockingLoading {
            runCatching {
                // removeCloudRecording may return null, and then neither callback runs and no
                // dialog appears.
                interactor.removeCloudRecording(programmeUuid)
                        ?.onSuccess {
                            // Cache clearing, refresh and close wait until the user dismisses the
                            // success dialog.
                            view.showResultDialog(view.getString(StringKey.RECORDINGS__RECORDING_REMOVED)) {
                                clearMoreOptionsCache()
                                interactor.triggerRefresh()
                                view.close()
                            }
                        }
                        ?.onFailure {
                            showResult(view, StringKey.RECORDINGS__RECORDING_NOT_REMOVED)
                        }
            }
        }
    }

    /**
     * Intentionally empty here.
     */
    override fun onEpgForChannelBtnClick() {
    }

    /**
     * The uuid must pass isUuidValid. A missing or invalid one opens the invalid-uuid dialog
     * without calling the interactor.
     */
    override fun onAddReminderBtnClick() {
        val view = view ?: return
        val programmeUuid = view.programmeUuid
                ?.takeIf { interactor.isUuidValid(it) }

        if (programmeUuid != null) {
            // Uses plain launch, unlike the recording actions that use launchWithBlockingLoading.
            launch {
                runCatching {
                    interactor.addReminder(programmeUuid)
                            .onSuccess {
                                clearMoreOptionsCache()
                                showResult(view, StringKey.MORE_OPTIONS__REMINDERS_SET)
                            }
                            .onFailure {
                                showResult(view, StringKey.APIERR_ADD_REMINDER_INVALID_TIME_OFFSET)
                            }
                }
                closeIfPlatformAllows()
            }
        } else {
            showResult(view, StringKey.MORE_OPTIONS__INVALID_PROGRAMME_UUID)

        }
    }

    override fun onRemoveReminderBtnClick() {
        val view = view ?: return
        // Removing needs the reminder id that was stored on the view, for example by the
        // set-reminder callback, and returns silently without it.
        val reminderId = view.reminderId ?: return
        launch {
            runCatching {
                interactor.removeReminder(reminderId)
                        .onSuccess {
                            clearMoreOptionsCache()
                            interactor.triggerRefresh()
                            showResult(view, StringKey.MORE_OPTIONS__REMINDERS_DELETE)
                        }
                        .onFailure {
                            showResult(view, StringKey.APIERR_UNKNOWN)
                        }
            }
            closeIfPlatformAllows()
        }
    }

    // Asks for the STB PIN first and removes the recording once the PIN arrives.
    override fun onRemoveRecordingBtnClick(recordingDeviceName: String?) {
        val deviceName = recordingDeviceName ?: return
        launch {
            // beforeAction shows the PIN dialog, and the trailing lambda receives the entered
            // result.
            onStartListening(beforeAction = {
                view?.showStbPinDialog(deviceName)
            }) { pinResult ->
                launch {
                    // A null PIN result is still passed on, so the removal is attempted and its
                    // failure goes through runBlockOrShowError.
                    val pin = pinResult?.pin ?: ""
                    runBlockOrShowError(removeRecording(deviceName, pin)) {
                        clearMoreOptionsCache()
                        interactor.triggerRefresh()
                        view?.close()
                    }
                    // The loading indicator is hidden whether removal succeeded or failed.
                    view?.hideLoading()
                    closeIfPlatformAllows()
                }
            }
        }

    }

    /**
     * The stb parameter carries the entered PIN. Without local data for the device name, this
     * returns a failure at once.
     */
    private suspend fun removeRecording(deviceName: String, stb: String): Result<Unit> {
        val localRecordingData = getLocalRecordingDataForGivenName(deviceName) ?: return Result.failure(Exception())
        return removeRecording(localRecordingData.recordingId, localRecordingData.stbId, stb)
    }

    /**
     * Returns the first entry whose deviceName equals the argument, so with duplicate names the
     * earliest entry wins. A null name matches an entry whose name is null.
     */
    fun getLocalRecordingDataForGivenName(deviceName: String?): LocalRecordingData? =
            view?.localRecordingsData?.firstOrNull { it?.deviceName == deviceName }


    /**
     * Both ids must be non-null to reach the interactor. Otherwise the result is a plain-Exception
     * failure.
     */
    private suspend fun removeRecording(recordingId: String?, stbId: String?, stb: String) =
            recordingId?.let {
                stbId?.let { stb_id ->
                    interactor.removeRecording(recordingId, stbId, stb)
                }
            } ?: Result.failure(Exception())


    /**
     * Needs a channel uuid. The programme uuid is passed as is and may be null.
     */
    override fun onPlayBtnClick() {
        val view = view ?: return
        val channelUuid = view.channelUuid ?: return
        view.navigator?.moveToChannelDetails(
                channelUuid = channelUuid,
                programmeUuid = view.programmeUuid
        )
    }

    override fun onCancelBtnClick() {
        view?.close()
    }

    override fun onAddToFavouritesBtnClick() {
        val view = view ?: return
        val channelUuid = view.channelUuid ?: return
        // Add and remove share one flow. Only the interactor call differs, and the cache clear
        // runs after it inside the same action.
        onFavouritesAction {
            interactor.addToFavourites(channelUuid)
            clearMoreOptionTilesCacheOnFavouriteAction()
        }
    }

    override fun onRemoveFromFavouritesBtnClick() {
        val view = view ?: return
        val channelUuid = view.channelUuid ?: return
        onFavouritesAction {
            interactor.removeFromFavourites(channelUuid)
            clearMoreOptionTilesCacheOnFavouriteAction()
        }
    }

    /**
     * Subclasses can override this to clear a different cache on favourite changes. By default it
     * clears this programme's tiles.
     */
    protected open fun clearMoreOptionTilesCacheOnFavouriteAction(): Unit? {
            return clearMoreOptionsCache()
    }

    /**
     * runCatching turns the action into a Result for runBlockOrShowError. On success this
     * refreshes and closes through the navigator rather than the view.
     */
    private fun onFavouritesAction(action: suspend () -> Unit) {
        launch {
            runCatching { action() }
                    .run {
                        runBlockOrShowError(this) {
                            interactor.triggerRefresh()
                            view?.navigator?.close()
                        }
                    }
        }
    }

    /**
     * On other platforms the view stays open after an operation, unless a dialog callback closes
     * it.
     */
    private fun closeIfPlatformAllows() {
        if (LibConfig.platform == Platform.ANDROID) {
            view?.close()
        }
    }

    companion object {
        /**
         * The fixed PIN that onRecordOnDeviceBtnClick passes to recordOnDevice, unlike removal,
         * which asks the user.
         */
        const val PIN = "1234"
    }
}
