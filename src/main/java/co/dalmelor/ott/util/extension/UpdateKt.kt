/*
 * Runs an app update check from a coroutine scope. Unless forced, attempts are limited to one per
 * hour by the timestamp the interactor stores. The view then supplies device parameters through a
 * callback, and the interactor fetches update data. A forced update opens the in-progress dialog,
 * and any other update opens the prompt dialog.
 */
package co.dalmelor.ott.util.extension

import co.dalmelor.ott.interactor.update.UpdateInteractor
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.util.date.TimeUnit
import co.dalmelor.ott.vectra.tvusecase.update.UpdateData
import co.dalmelor.ott.vectra.tvusecase.update.UpdateDataProvider
import co.dalmelor.ott.vectra.tvusecase.update.updatePromptDialog.UpdatePromptNavigator
import co.dalmelor.ott.vectra.usecase.base.BaseCoroutineScope

import kotlinx.coroutines.launch

fun <
        View : UpdateDataProvider,
        Navigator : UpdatePromptNavigator,
        Interactor : UpdateInteractor,
        > BaseCoroutineScope.checkUpdate(
    view: View?,
    navigator: Navigator?,
    interactor: Interactor,
    force: Boolean = false
) {
    launch {
        if (force || canTriggerUpdate(interactor.getLastUpdateAttemptTimestamp())) {
            view?.getUpdateParameters {
                // The request runs in a new launch on the same scope, started from inside the
                // view's callback.
                launch {
                    interactor.getUpdateData(it.versionCode, it.packageId, it.serialNumber.skipNonDigitCharactersInSerialNumber(), it.versionName)
                        .onSuccess { appUpdateData ->
                            interactor.setLastUpdateAttemptTimestamp(TimeProvider.getServerDate())
                            // The attempt timestamp is saved on every successful response, even
                            // when no package URL comes back and no dialog opens.
                            appUpdateData.packageUrl?.let { url ->
                                if (appUpdateData.forceUpdate == true) {
                                            navigator?.moveToUpdateInProgressDialog(url)
                                        } else {
                                            navigator?.moveToUpdatePromptDialog(url)
                                        }
                                }
                        }
                }
            }
        }
    }
}

/**
 * Returns true when no attempt is stored, or when the stored attempt plus one hour is before
 * server time. For example, a 10:00 attempt allows the next one only after 11:00.
 */
private fun canTriggerUpdate(lastUpdateAttempt: Date?): Boolean {
    return lastUpdateAttempt?.let { lastUpdateAttemptNonNullable ->
        lastUpdateAttemptNonNullable.add(TimeUnit.HOUR, UPDATE_INTERVAL_HOURS) < TimeProvider.getServerDate()
    } ?: true
}

fun <
        View : UpdateDataProvider,
        Navigator : UpdatePromptNavigator,
        Interactor : UpdateInteractor,
        > BaseCoroutineScope.checkUpdateAndGetDeviceData(
    view: View?,
    navigator: Navigator?,
    interactor: Interactor,
    force: Boolean = false,
    getData: (updateData: UpdateData) -> Unit,
) {
    checkUpdate(view, navigator, interactor, force)
    // The parameters are requested a second time, apart from the update check, and passed to
    // getData.
    launch { view?.getUpdateParameters(getData) }
}

fun String?.skipNonDigitCharactersInSerialNumber(): String {
    // Keeps only digits and dots, so "SN-12.3a" becomes "12.3". A null receiver gives an empty
    // string.
    return Regex(PATTERN).replace(this ?: "", "")
}

private const val PATTERN = "[^\\d.]"
private const val UPDATE_INTERVAL_HOURS = 1
