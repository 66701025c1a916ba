/*
 * Presenter for the device-rename dialog. Once the view is attached it hooks up the confirm and
 * close buttons. Confirm rejects a blank name. Otherwise it starts a loading-wrapped update: a
 * separately launched coroutine changes the name and then closes the dialog, while the uid and
 * name pair is sent right away without waiting for that change to finish.
 */
package co.dalmelor.ott.vectra.usecase.changeDeviceName

import co.dalmelor.ott.interactor.changeDeviceName.ChangeDeviceNameInteractor
import co.dalmelor.ott.interactor.changeDeviceName.DeviceUidAndNewName
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.BasePresenter

import kotlinx.coroutines.launch

import org.kodein.di.instance

class ChangeDeviceNameDialogPresenter : BasePresenter<ChangeDeviceNameDialogView>() {

    private val interactor: ChangeDeviceNameInteractor by instance()

    override fun afterViewAttached() {
        super.afterViewAttached()
        view?.setOnDialogConfirmBtnClickListener { onDialogConfirmBtnClick() }
        view?.setOnCloseDialogBtnClickListener { onCloseDialogBtnClick() }
    }


    private fun onDialogConfirmBtnClick() {
        // A null view makes the name null, so this branch runs and the error call does nothing; a
        // name of only spaces also lands here.
        if (view?.newDeviceName.isNullOrBlank()) {
            view?.showError(StringKey.NEW_NAME_CANNOT_BE_EMPTY)
        } else {
            stopCoroutines()
            launchWithLoading {
                updateDeviceName()
            }
        }
    }

    private suspend fun updateDeviceName() {
        view?.run {
            // The dialog closes only after changeDeviceName returns; if that call throws,
            // closeView is skipped.
            launch {
                interactor.changeDeviceName(deviceUid, newDeviceName)
                closeView()
            }
            interactor.sendDeviceUidAndNewName(DeviceUidAndNewName(deviceUid, newDeviceName))
        }
    }

    private fun onCloseDialogBtnClick() {
        closeView()
    }

    private fun closeView() {
        view?.close()
    }

}
