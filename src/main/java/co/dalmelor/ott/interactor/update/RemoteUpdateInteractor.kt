/*
 * Checks the API for app updates and remembers when an update download was last attempted. Update
 * lookups go to the API client, and the serial number is dropped on Android TV. The attempt time
 * is written to preferences as a string under one fixed key. It is read back as a Date.
 */
package co.dalmelor.ott.interactor.update

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.Platform
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.formatter.AtendeDateFormatter
import co.dalmelor.ott.util.preferences.Preferences

class RemoteUpdateInteractor(
    private val apiService: ApiClientService,
    private val preferences: Preferences,
) : UpdateInteractor {

    private companion object {
        /**
         * Both the read and the write use this preferences key, so renaming it would lose any
         * stored attempt time.
         */
        const val LAST_DOWNLOAD_ATTEMPT = "LAST_DOWNLOAD_ATTEMPT"
    }

    // The serial number is not sent on Android TV
    override suspend fun getUpdateData(versionCode: Int, packageId: String, serialNumber: String?, versionName: String) =
        apiService.getAppUpdate(versionCode, packageId, if (LibConfig.platform == Platform.ANDROID_TV) null else serialNumber, versionName)

    /**
     * When nothing has been saved yet, the ?.let returns null without decoding. Otherwise the
     * stored text is parsed with the explicit pattern shown.
     */
    override fun getLastUpdateAttemptTimestamp() =
        preferences.getString(LAST_DOWNLOAD_ATTEMPT)?.let { AtendeDateFormatter.decode(it, "yyyy-MM-dd | HH:mm") }

    override fun setLastUpdateAttemptTimestamp(date: Date) {
        preferences.setString(LAST_DOWNLOAD_ATTEMPT, AtendeDateFormatter.encodeReminderDate(date))
    }
}
