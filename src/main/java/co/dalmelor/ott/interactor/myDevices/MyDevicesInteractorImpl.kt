/*
 * Implements MyDevicesInteractor by passing each call on unchanged to one of four injected
 * collaborators. Recorders come from the recorder repository, and active devices and login
 * authorisation come from the account service. Name edits come from the name-change repository,
 * and locally named lists come from the devices repository. The class holds no state and needs no
 * call order, and results and failures pass through as the delegates return them.
 */
package co.dalmelor.ott.interactor.myDevices

import co.dalmelor.ott.interactor.changeDeviceName.DeviceUidAndNewName
import co.dalmelor.ott.repository.device.devices.DevicesRepository
import co.dalmelor.ott.repository.device.nameChange.DeviceNameChangeRepository
import co.dalmelor.ott.repository.stb.recorder.StbRecordersRepository
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.account.account.model.Device
import co.dalmelor.ott.service.api.model.AuthoriseLoginResponse
import co.dalmelor.ott.service.api.model.StbRecorder

import kotlinx.coroutines.channels.ReceiveChannel

class MyDevicesInteractorImpl(
    private val accountService: AccountService,
    private val stbRepository: StbRecordersRepository,
    private val deviceNameChangeRepository: DeviceNameChangeRepository,
    private val devicesWithLocalNamesRepository: DevicesRepository
) : MyDevicesInteractor {

    override suspend fun getStbRecorders(): Result<List<StbRecorder>> = stbRepository.getRecorders()

    /**
     * Gives the account service's active-device list, not the locally named list from
     * getDevicesWithLocalNames.
     */
    override suspend fun getDevices(): Result<List<Device>> = accountService.getListOfActiveDevices()

    override suspend fun subscribeToNewDeviceNameInput(): ReceiveChannel<DeviceUidAndNewName> =
        deviceNameChangeRepository.subscribeToNewDeviceNameInput()

    override suspend fun getDevicesWithLocalNames(): Result<List<Device>> =
        devicesWithLocalNamesRepository.getDevicesWithLocalNames()

    override suspend fun getRecordersWithLocalNames(): Result<List<StbRecorder>> =
        devicesWithLocalNamesRepository.getRecordersWithLocalNames()

    /**
     * The code is passed on without any check here.
     */
    override suspend fun authoriseLoginByCode(code: String): Result<AuthoriseLoginResponse> =
        accountService.authoriseLoginByCode(code)
}
