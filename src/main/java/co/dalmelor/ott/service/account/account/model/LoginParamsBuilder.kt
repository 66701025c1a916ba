/*
 * Assembles request bodies for three login flows: password, auto-login by serial number and
 * external token. Each body takes its device fields from LibConfig and DeviceInfo at call time, so
 * those values must be ready first.
 */
package co.dalmelor.ott.service.account.account.model

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.service.api.DeviceInfo
import co.dalmelor.ott.service.api.model.AccountSystem

class LoginParamsBuilder {
    /**
     * multiAccount is false only for pureOtt, so a null system gives true: buildBody(l, p, null)
     * yields system = null and multiAccount = true.
     */
    fun buildBody(login: String, password: String, system: AccountSystem?) = LoginParams(
        os = LibConfig.platformParam,
        osVersion = DeviceInfo.systemVersion,
        uid = DeviceInfo.UUID,
        maker = DeviceInfo.maker,
        login = login,
        password = password,
        agent = DeviceInfo.deviceName,
        system = system?.name,
        multiAccount = system != AccountSystem.pureOtt
    )
    fun buildAutoLoginBody(serialNumber: String, accessKey: String) = AutoLoginParams(
        serialNumber,
        accessKey,
        LibConfig.platformParam,
        DeviceInfo.systemVersion,
        serialNumber,
        DeviceInfo.maker,
        DeviceInfo.deviceName,
        true
    )
    fun buildLoginExternalBody(tokenId: String) = LoginExternalParams(
        LibConfig.platformParam,
        DeviceInfo.systemVersion,
        DeviceInfo.UUID,
        DeviceInfo.maker,
        tokenId,
        DeviceInfo.deviceName,
        true
    )
}
