package co.dalmelor.ott.service.api.client.api

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.service.account.account.model.Agreement
import co.dalmelor.ott.service.account.account.model.Device
import co.dalmelor.ott.service.api.model.AgreementConfirmation
import co.dalmelor.ott.service.api.model.DeviceName
import co.dalmelor.ott.service.api.model.NpvrRecording
import co.dalmelor.ott.service.api.model.StbRecorder
import io.ktor.http.HttpMethod

// Subscriber API calls for notifications, agreements, devices, recorders and NPVR
// recordings, each delegating to the shared request helpers.
//
// Members used here, declared elsewhere in this class:
//   private suspend fun request(method: HttpMethod, path: String, block: HttpRequestBuilder.() -> Unit = {}): Result<Unit>
//   private suspend fun <T> request(method: HttpMethod, path: String, serializer: KSerializer<T>, block: HttpRequestBuilder.() -> Unit = {}): Result<T>
//   fun HttpRequestBuilder.jsonBody(jsonBody: String)
//   private fun HttpRequestBuilder.urlParameters(vararg pairs: Pair<String, Any?>)
//   private fun HttpRequestBuilder.urlParameters(pairs: List<Pair<String, Any?>>)
//   private fun <T> KSerializer<T>.list(): KSerializer<List<T>>
class ApiClientServiceImpl : ApiClientService {

    override suspend fun removeNotification(
        notificationId: Int
    ): Result<Unit> {
        // The id is put straight into the path, so deleting one reminder needs no body or
        // parameters.
        return request(
            method = HttpMethod.Delete,
            path = "/subscriber/notifications/reminders/$notificationId"
        )
    }

    override suspend fun sendNotificationToken(token: String): Result<Unit> {
        return request(
            method = HttpMethod.Post,
            path = "/subscriber/notifications/register",
        ) {
            // The token goes as a URL parameter rather than a JSON body, even though this is a
            // POST.
            urlParameters("token" to token)
        }
    }

    /**
     * The response must be a JSON array. The list serializer decodes the whole body as
     * List<Agreement>.
     */
    override suspend fun getAgreementList(): Result<List<Agreement>> {
        return request(
            method = HttpMethod.Get,
            path = "/api/subscriber/agreement/list",
            serializer = Agreement.serializer().list()
        )
    }

    override suspend fun confirmAgreement(agreement: AgreementConfirmation): Result<Unit> {
        return request(
            method = HttpMethod.Post,
            path = "/subscriber/agreements/accept"
        ) {
            // The confirmation is sent as the JSON body built by its own toJson().
            jsonBody(agreement.toJson())
        }
    }

    override suspend fun getDeviceList(): Result<List<Device>> {
        return request(
            method = HttpMethod.Get,
            path = "/api/subscriber/device/list",
            Device.serializer().list()
        )
    }

    override suspend fun removeDevice(uid: String): Result<Unit> {
        return request(
            method = HttpMethod.Delete,
            path = "/api/subscriber/device"
        ) {
            // The device is picked by the uid URL parameter, not by a path segment.
            urlParameters("uid" to uid)
        }
    }

    override suspend fun renameDevice(deviceName: DeviceName): Result<Unit> {
        return request(
            method = HttpMethod.Post,
            path = "/subscriber/device/name"
        ) {
            jsonBody(deviceName.toJson())
        }
    }

    /**
     * The recorder list has two endpoints, chosen by LibConfig.usesDeprecatedApi. Both responses
     * are decoded with the same StbRecorder list serializer, so they must return the same shape.
     */
    override suspend fun getRecorders(): Result<List<StbRecorder>> = when {
        !LibConfig.usesDeprecatedApi -> request(
            method = HttpMethod.Get,
            path = "/recordings/stb/devices",
            StbRecorder.serializer().list()
        )

        else -> request(
            method = HttpMethod.Get,
            path = "/recordings/dvr/devices",
            StbRecorder.serializer().list()
        )
    }

    override suspend fun getNpvrRecordings(): Result<List<NpvrRecording>> {
        return request(
            method = HttpMethod.Get,
            path = "/recordings/npvr",
            NpvrRecording.serializer().list()
        )
    }
}
