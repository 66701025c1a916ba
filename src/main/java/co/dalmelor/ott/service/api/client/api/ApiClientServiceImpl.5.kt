package co.dalmelor.ott.service.api.client.api

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.service.api.model.NpvrLimit
import co.dalmelor.ott.service.api.model.NpvrParameters
import co.dalmelor.ott.service.api.model.ProductBox
import co.dalmelor.ott.service.api.model.Recording
import io.ktor.http.HttpMethod

class ApiClientServiceImpl : ApiClientService {

    override suspend fun getNpvrRecordingTime(): Result<NpvrLimit> =
        request(HttpMethod.Get, "/recordings/npvr/timeUsed", NpvrLimit.serializer())

    /**
     * No serializer is passed, so success carries only Unit and the response body is not decoded.
     */
    override suspend fun addNpvrRecording(programmeUuid: String): Result<Unit> =
        request(HttpMethod.Post, "/recordings/npvr/create") {
            jsonBody(NpvrParameters(programmeUuid).toJson())
        }

    override suspend fun removeNpvrRecording(id: Int): Result<Unit> =
        request(HttpMethod.Delete, "recordings/npvr/$id")

    // The deprecated API addresses DVR recorders, the current one set-top boxes.
    override suspend fun getRecordings(recorderId: String): Result<List<Recording>> =
        if (LibConfig.usesDeprecatedApi) {
            request(HttpMethod.Get, "/recordings/dvr/$recorderId", Recording.serializer().list())
        } else {
            request(HttpMethod.Get, "/recordings/stb/$recorderId", Recording.serializer().list())
        }

    /**
     * pin must be all digits: toInt() throws NumberFormatException otherwise, and leading zeros
     * are lost, so "0042" is sent as 42.
     */
    override suspend fun removeRecording(recordingId: String, stbId: String, pin: String): Result<Unit> =
        if (LibConfig.usesDeprecatedApi) {
            request(HttpMethod.Delete, "/recordings/dvr/$recordingId") { urlParameters("stbid" to stbId, "pin" to pin.toInt()) }
        } else {
            request(HttpMethod.Delete, "/recordings/stb/$recordingId") { urlParameters("stbid" to stbId, "pin" to pin.toInt()) }
        }

    override suspend fun addRecording(programmeUuid: String, stbId: String, pin: String): Result<Unit> =
        if (LibConfig.usesDeprecatedApi) {
            // The deprecated create call names the recorder dvrid with type "dvr"; the current one
            // uses stbid with type "stb".
            request(HttpMethod.Post, "/recordings/dvr/create") {
                urlParameters(
                    "program_uuid" to programmeUuid,
                    "type" to "dvr",
                    "dvrid" to stbId,
                    "pin" to pin.toInt(),
                )
            }
        } else {
            request(HttpMethod.Post, "/recordings/stb/create") {
                urlParameters(
                    "program_uuid" to programmeUuid,
                    "type" to "stb",
                    "stbid" to stbId,
                    "pin" to pin.toInt(),
                )
            }
        }

    /**
     * Only the first 100 matches are requested; offset is fixed at 0, so later pages are never
     * fetched.
     */
    override suspend fun search(keyword: String): Result<ProductBox> =
        request(HttpMethod.Get, "/products/search", ProductBox.serializer()) {
            urlParameters("q" to keyword, "limit" to 100, "offset" to 0)
        }
}
