package co.dalmelor.ott.service.api.client.api

import co.dalmelor.ott.service.api.model.ApiVersion
import co.dalmelor.ott.service.api.model.ChangePinRequest
import co.dalmelor.ott.service.api.model.ContactForm
import co.dalmelor.ott.service.api.model.Genre
import co.dalmelor.ott.service.api.model.PlayerConfiguration
import co.dalmelor.ott.service.api.model.PlayerPlaylist
import co.dalmelor.ott.service.api.model.ServerInfo
import co.dalmelor.ott.service.api.model.VideoSessionPingResponse
import io.ktor.http.HttpMethod

class ApiClientServiceImpl : ApiClientService {

    override suspend fun changeAccountPin(changePinRequest: ChangePinRequest): Result<Unit> =
        request(method = HttpMethod.Put, path = "/subscriber/account/pin") {
            // pin_confirmation always repeats the new pin, so any confirmation check on the server
            // always passes for this client.
            urlParameters(
                "old_pin" to changePinRequest.oldPin,
                "pin" to changePinRequest.pin,
                "pin_confirmation" to changePinRequest.pin,
            )
        }

    override suspend fun createContact(contactForm: ContactForm): Result<Unit> =
        request(method = HttpMethod.Post, path = "/api/contact/create") {
            jsonBody(contactForm.toJson())
        }

    override suspend fun getPlayerConfiguration(
        uuid: String,
        type: String?,
        programmeUuid: String?,
        trailerId: String?,
        isNpvr: Boolean?,
        castType: String?,
    ): Result<PlayerConfiguration> =
        request(
            method = HttpMethod.Get,
            path = "/player/product/$uuid/configuration",
            serializer = PlayerConfiguration.serializer()
        ) {
            // Parameter names differ from the Kotlin names: trailerId is sent as videoId and
            // programmeUuid as programId.
            nullableUrlParameters(
                "videoId" to trailerId,
                "type" to type,
                "programId" to programmeUuid,
                "cast" to castType,
                "npvr" to isNpvr,
            )
        }

    override suspend fun getPlayerPlaylist(
        uuid: String,
        type: String,
        videoSessionId: String,
    ): Result<PlayerPlaylist> = request(
        method = HttpMethod.Get,
        path = "/player/product/$uuid/playlist",
        serializer = PlayerPlaylist.serializer(),
    ) {
        urlParameters("type" to type, "videoSessionId" to videoSessionId)
    }

    /**
     * Ping and removal share one path per session and differ only by method: PUT keeps the session
     * alive, DELETE ends it. Both need the videoSessionId used to fetch the playlist.
     */
    override suspend fun pingVideoSession(videoSessionId: String): Result<VideoSessionPingResponse> =
        request(
            method = HttpMethod.Put,
            path = "/player/videosession/$videoSessionId",
            serializer = VideoSessionPingResponse.serializer()
        )

    override suspend fun removeVideoSession(videoSessionId: String): Result<Unit> =
        request(
            method = HttpMethod.Delete,
            path = "/player/videosession/$videoSessionId"
        )

    override suspend fun getServerInfo(): Result<ServerInfo> =
        request(
            method = HttpMethod.Get,
            path = "/api/info",
            serializer = ServerInfo.serializer()
        )

    // The API version is fixed on the client and not fetched from the server.
    override suspend fun getApiVersion(): Result<ApiVersion> = Result.success(ApiVersion(3, 0, "3.0"))

    /**
     * The response body is a JSON array of genres, so the element serializer is wrapped as a list.
     */
    override suspend fun getProductGenreList(): Result<List<Genre>> =
        request(
            method = HttpMethod.Get,
            path = "/api/product/genre/list",
            serializer = Genre.serializer().list()
        )
}
