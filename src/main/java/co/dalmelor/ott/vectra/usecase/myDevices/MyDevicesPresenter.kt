/*
 * Shows the user's mobile devices and set-top recorders in one shared section adapter, lets a
 * tapped device be renamed while the view is in selecting mode, and submits login-by-code
 * requests. Attaching the view hands it the section adapter, loads both lists and wires the code
 * input; detaching clears the adapter. Each section is built from interactor data through a tile
 * builder and an adapter factory, and any fetch failure turns the whole load into a failed Result.
 * A code login that succeeds clears the input and reloads the lists, while failures are mapped to
 * messages by API error number.
 */
package co.dalmelor.ott.vectra.usecase.myDevices

import co.dalmelor.ott.interactor.changeDeviceName.DeviceUidAndNewName
import co.dalmelor.ott.interactor.myDevices.MyDevicesInteractor
import co.dalmelor.ott.service.account.account.model.Device
import co.dalmelor.ott.service.api.error.OttApiError
import co.dalmelor.ott.service.api.model.StbRecorder
import co.dalmelor.ott.vectra.kodein.cell.factory.TileBuilderTags
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.string.StringKey.APIERR_DEVICE_CHANGES_LIMIT_EXCEEDED_EXCEPTION
import co.dalmelor.ott.vectra.string.StringKey.APIERR_DEVICE_CODE_INVALID_FORMAT
import co.dalmelor.ott.vectra.string.StringKey.DEVICE_LIMIT_LABEL_HEADER
import co.dalmelor.ott.vectra.string.StringKey.GLOBAL_ERROR_UNKNOWN
import co.dalmelor.ott.vectra.string.StringKey.MY_DEVICES__LOGIN_BY_CODE_ERROR
import co.dalmelor.ott.vectra.usecase.base.edit.EditModePresenter
import co.dalmelor.ott.vectra.usecase.myDevices.list.device.MyDeviceCellView
import co.dalmelor.ott.vectra.usecase.myDevices.list.device.adapter.decoder.MyDecoderAdapter
import co.dalmelor.ott.vectra.usecase.myDevices.list.device.adapter.decoder.OnMyDecoderCellTapAction
import co.dalmelor.ott.vectra.usecase.myDevices.list.device.adapter.decoder.factory.MyDecoderAdapterFactory
import co.dalmelor.ott.vectra.usecase.myDevices.list.device.adapter.device.MyDevicesAdapter
import co.dalmelor.ott.vectra.usecase.myDevices.list.device.adapter.device.OnMyDeviceCellTapAction
import co.dalmelor.ott.vectra.usecase.myDevices.list.device.adapter.device.factory.MyDeviceAdapterFactory
import co.dalmelor.ott.vectra.usecase.myDevices.list.section.MyDevicesSectionAdapter
import co.dalmelor.ott.vectra.usecase.myDevices.model.MyDevicesSectionTile
import co.dalmelor.ott.vectra.usecase.myDevices.model.cell.MyDeviceTileBaseBuilder
import co.dalmelor.ott.vectra.usecase.myDevices.model.cell.decoder.MyDecoderTile
import co.dalmelor.ott.vectra.usecase.myDevices.model.cell.device.MyDeviceTile

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

import org.kodein.di.instance

/**
 * Edit-mode presenter whose rename flow and login flow both end by updating the shared section
 * adapter.
 */
class MyDevicesPresenter : EditModePresenter<MyDevicesView, MyDevicesNavigator>() {

    companion object {
        /**
         * API error numbers matched in processApiErrorCode; any other number falls through to the
         * generic showError.
         */
        private const val WRONG_LOGIN_BY_CODE_ERROR_CODE = 102
        private const val DEVICE_LIMIT_EXCEEDED_EXCEPTION = 100
        private const val DEVICE_CHANGES_LIMIT_EXCEEDED_EXCEPTION = 101
        /**
         * Passed to the view as the input length limit for the login code.
         */
        private const val MAXIMUM_CHARACTERS_LOGIN_BY_CODE = 6
    }

    /**
     * Pending rename request, null until the first rename; each new request cancels and replaces
     * it.
     */
    private var deviceWithUidAndNewName: Deferred<DeviceUidAndNewName?>? = null
    private val interactor: MyDevicesInteractor by instance()

    private val myDeviceAdapterFactory: MyDeviceAdapterFactory by instance()
    private val myDecoderAdapterFactory: MyDecoderAdapterFactory by instance()

    private val myDeviceTileBuilder: MyDeviceTileBaseBuilder<Device, MyDeviceTile> by instance(tag = TileBuilderTags.DEVICE_TILE_BUILDER)
    private val myDecoderTileBuilder: MyDeviceTileBaseBuilder<StbRecorder, MyDecoderTile> by instance(tag = TileBuilderTags.DECODER_TILE_BUILDER)

    /**
     * Shared with the view; filled by loadDevicesList and emptied when the view detaches.
     */
    internal val myDevicesSectionAdapter: MyDevicesSectionAdapter by instance(tag = "MY_DEVICES_SECTION_ADAPTER")

    override fun getDefaultTitleBarTitle(): StringKey = StringKey.MY_DEVICES__NAV_TITLE
    /**
     * Unlike the default title, which is returned as a key, this one is resolved to text right
     * away.
     */
    override fun getEditModeTitleBarTitle(): String = getString(StringKey.MY_DEVICES__SELECT_DEVICE_FOR_EDIT)

    override fun afterViewAttached() {
        super.afterViewAttached()
        // The adapter is attached before loading so the view is already bound when the sections
        // arrive.
        view?.setMyDevicesSectionAdapter(myDevicesSectionAdapter)
        loadDevicesList()
        setupLoginByCode()
    }

    override fun onViewWillDetach() {
        super.onViewWillDetach()
        // Emptied so a reattached view starts blank until afterViewAttached loads the lists again.
        myDevicesSectionAdapter.clearItems()
    }

    private fun loadDevicesList() {
        launchWithLoading {
            getMyDevicesAdapterSections()
                .runBlockOrShowError { sectionList ->
                    myDevicesSectionAdapter.clearItems()
                    // The earlier clear makes this a full replacement, so a reload after login
                    // does not append duplicate sections.
                    myDevicesSectionAdapter.setItemsAndNotifyAboutChange(sectionList)
                }
        }
    }

    // The mobile devices section, then the set-top boxes; empty sections are skipped.
    private suspend fun getMyDevicesAdapterSections(): Result<List<MyDevicesSectionTile<*, MyDeviceCellView>>> =
        runCatching {
            // Fetched before the decoder section; the two fetches run one after the other.
            val devicesAvailable: Result<MyDevicesSectionTile<MyDeviceTile, MyDeviceCellView>> =
                getDeviceAdapterSection()

            // A failed section fails the whole result, so a fetch error comes back
            // as an error result.
            listOf(devicesAvailable.getOrThrow(), getDecodersAdapterSection().getOrThrow())
                .filter { sectionTile -> sectionTile.adapter.numberOfItems > 0 }
        }

    private suspend fun getDecodersAdapterSection(): Result<MyDevicesSectionTile<MyDecoderTile, MyDeviceCellView>> =
        runCatching {
            val sectionTitle = getString(StringKey.MY_DEVICES__DECODER_TITLE)
            // runCatching is inline, so this return exits the function with success; an exception
            // thrown by createMyDecoderAdapter ends up as a failure instead.
            return Result.success(MyDevicesSectionTile(sectionTitle, createMyDecoderAdapter()))
        }

    private suspend fun createMyDecoderAdapter(): MyDecoderAdapter {
        val tapAction = createMyDecoderOnTapAction()
        // getOrThrow rethrows the interactor's failure so the enclosing runCatching reports it.
        val items = myDecoderTileBuilder.createItems(interactor.getRecordersWithLocalNames().getOrThrow())
        return myDecoderAdapterFactory.createAdapter(tapAction, items)
    }

    private fun createMyDecoderOnTapAction() =
        object : OnMyDecoderCellTapAction {
            override fun onTap(tile: MyDecoderTile) {
                // Decoder and device taps both go to onTapCell with the tile id, so either kind
                // can be renamed.
                this@MyDevicesPresenter.onTapCell(tile.id)
            }
        }

    private suspend fun getDeviceAdapterSection(): Result<MyDevicesSectionTile<MyDeviceTile, MyDeviceCellView>> =
        runCatching {
            val sectionTitle = getString(StringKey.MY_DEVICES__MOBILE_TITLE)
            return Result.success(MyDevicesSectionTile(sectionTitle, createMyDeviceAdapter()))
        }

    private suspend fun createMyDeviceAdapter(): MyDevicesAdapter {
        val tapAction = createMyDeviceOnTapAction()
        val items = myDeviceTileBuilder.createItems(interactor.getDevicesWithLocalNames().getOrThrow())
        return myDeviceAdapterFactory.createAdapter(tapAction, items)
    }

    private fun createMyDeviceOnTapAction() =
        object : OnMyDeviceCellTapAction {
            override fun onTap(tile: MyDeviceTile) {
                this@MyDevicesPresenter.onTapCell(tile.id)
            }
        }

    private fun onTapCell(deviceUid: String) {
        // Taps outside selecting mode are ignored, and so are taps made when no view is attached.
        if (view?.isInSelectingMode() == true) {
            renameDevice(deviceUid)
        }
    }

    /**
     * Launched so the tap handler returns at once while the popup waits for input.
     */
    private fun renameDevice(deviceUid: String) = launch {
        getNewDeviceName(deviceUid)
        deviceWithUidAndNewName?.let { deferredNewName ->
            if (deferredNewName.isCompleted) {
                // A null value from the input channel means no rename is applied.
                deferredNewName.getCompleted()?.let { onDeviceNameChanged(it.deviceUID, it.deviceName) }
            }
        }
    }

    // Shows the rename popup and waits for the first name typed in for the device.
    private suspend fun getNewDeviceName(deviceUid: String) {
        // Only the latest popup's input is awaited; an older wait is cancelled.
        deviceWithUidAndNewName?.cancel()
        deviceWithUidAndNewName = async {
            view?.showChangeDeviceNamePopup(deviceUid)
            // Subscribed after the popup is shown; receive suspends until the first value arrives.
            val deviceInput: ReceiveChannel<DeviceUidAndNewName?> = interactor.subscribeToNewDeviceNameInput()
            deviceInput.receive()
        }
        // Returns when the input arrives or when a newer tap cancels this request.
        deviceWithUidAndNewName?.join()
    }

    private fun onDeviceNameChanged(deviceUid: String, newDeviceName: String) {
        myDevicesSectionAdapter.changeDeviceName(deviceUid, newDeviceName)
        // Needed after the rename so the list redraws the new name.
        myDevicesSectionAdapter.notifyItemsChanged()
    }

    /**
     * If no view is attached, nothing is wired.
     */
    private fun setupLoginByCode() = view?.run {
        setOnConfirm { code ->
            setNormalCodeInputState()
            sendLoginByCode(code)
        }
        setInputCharactersLimit(MAXIMUM_CHARACTERS_LOGIN_BY_CODE)
        hideErrorInfo()
    }

    internal fun sendLoginByCode(code: String) {
        // Non-numeric input such as "12a4" is rejected here without an API call, while "000123"
        // passes and is sent as the original string.
        if (code.toIntOrNull() == null) {
            showApiErrorCode(APIERR_DEVICE_CODE_INVALID_FORMAT)
        } else {
            launchWithLoading {
                // A response whose success flag is false shows the generic error; a thrown failure
                // goes to onLoginFailure.
                interactor.authoriseLoginByCode(code)
                    .map { it.success }
                    .onSuccess { success ->
                        if (success) onLoginSuccess()
                        else showErrorForLoginByCodeView(GLOBAL_ERROR_UNKNOWN)
                    }
                    .onFailure { throwable: Throwable -> onLoginFailure(throwable) }
            }
        }
    }

    private fun onLoginSuccess() {
        view?.clearInput()
        // The reload picks up the device that was just authorised.
        loadDevicesList()
    }

    private fun onLoginFailure(throwable: Throwable) {
        // Any throwable that is not an OttApiError gets the generic unknown-error message.
        if (throwable is OttApiError) {
            processApiErrorCode(throwable)
        } else {
            showErrorForLoginByCodeView(GLOBAL_ERROR_UNKNOWN)
        }
    }

    private fun processApiErrorCode(error: OttApiError) {
        // For example, errorCodeNumber 101 shows the device-changes-limit message and 102 the
        // wrong-code message.
        when (error.errorCodeNumber) {
            WRONG_LOGIN_BY_CODE_ERROR_CODE -> showApiErrorCode(MY_DEVICES__LOGIN_BY_CODE_ERROR)
            DEVICE_LIMIT_EXCEEDED_EXCEPTION -> showApiErrorCode(DEVICE_LIMIT_LABEL_HEADER)
            DEVICE_CHANGES_LIMIT_EXCEEDED_EXCEPTION ->
                showApiErrorCode(APIERR_DEVICE_CHANGES_LIMIT_EXCEEDED_EXCEPTION)
            else -> showError(error)
        }
    }

    private fun showErrorForLoginByCodeView(loginByCodeKey: StringKey) {
        view?.let { currentView ->
            currentView.setErrorCodeInputState()
            // The text is resolved through the view's getString, after the input has been put into
            // its error state.
            currentView.showErrorMessage(currentView.getString(loginByCodeKey))
        }
    }
}
