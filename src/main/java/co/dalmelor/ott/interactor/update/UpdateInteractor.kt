/*
 * Contract for fetching app update data and for saving and reading the last update-attempt time,
 * which may be null.
 */
package co.dalmelor.ott.interactor.update

import co.dalmelor.ott.service.api.model.AppUpdateData
import co.dalmelor.ott.util.date.Date

interface UpdateInteractor  {
    suspend fun getUpdateData(versionCode: Int, packageId: String, serialNumber: String?, versionName: String): Result<AppUpdateData>
    fun getLastUpdateAttemptTimestamp(): Date?
    fun setLastUpdateAttemptTimestamp(date: Date)
}
