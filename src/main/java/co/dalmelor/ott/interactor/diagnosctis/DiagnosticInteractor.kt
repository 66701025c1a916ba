/*
 * Diagnostics contract: fetch the server list and the user number, and inherit serial number
 * operations from SerialNumberInteractor.
 */
package co.dalmelor.ott.interactor.diagnosctis

import co.dalmelor.ott.interactor.serialNumber.SerialNumberInteractor
import co.dalmelor.ott.service.server.Server

interface DiagnosticInteractor : SerialNumberInteractor {

    suspend fun downloadServers(): Result<List<Server>?>

    suspend fun getUserNumber(): Result<String>
}
