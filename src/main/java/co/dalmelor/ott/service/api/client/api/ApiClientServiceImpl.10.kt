package co.dalmelor.ott.service.api.client.api

import co.dalmelor.ott.service.api.model.AppUpdateData
import co.dalmelor.ott.service.api.model.ContinueWatching
import co.dalmelor.ott.service.api.model.ContinueWatchingSingle
import co.dalmelor.ott.service.section.model.Product
import co.dalmelor.ott.service.vod.model.SeasonDetails
import io.ktor.http.HttpMethod

class ApiClientServiceImpl : ApiClientService {

    /**
     * Type comes before productUuid, e.g. type "x" and uuid "42" give "/recommendations/x/42".
     */
    override suspend fun getRecommendations(productUuid: String, type: String): Result<List<Product>> {
        return request(
            method = HttpMethod.Get,
            path = "/recommendations/$type/$productUuid",
            serializer = Product.serializer().list()
        )
    }

    override suspend fun getSeasonDetails(
        uuid: String,
    ): Result<SeasonDetails> =
        request(
            method = HttpMethod.Get,
            path = "/products/season/$uuid",
            serializer = SeasonDetails.serializer(),
        )

    override suspend fun updateWatchingTime(
        productUuid: String,
        time: Int,
    ): Result<Unit> =
        request(
            method = HttpMethod.Post,
            path = "/subscriber/bookmarks/watching/update",
        ) {
            // Progress goes in query parameters on the POST, not in a body; with no serializer,
            // the Result only reports success or failure.
            urlParameters(
                "productUuid" to productUuid,
                "time" to time,
            )
        }

    /**
     * Shares its path with getWatchingTime; only the HTTP method separates deleting the bookmark
     * from reading it.
     */
    override suspend fun deleteWatchingTime(
        productUuid: String
    ): Result<Unit> = request(
        method = HttpMethod.Delete,
        path = "/subscriber/bookmarks/watching/$productUuid"
    )

    override suspend fun getWatchingTime(productUuid: String): Result<ContinueWatchingSingle> = request(
        serializer = ContinueWatchingSingle.serializer(),
        method = HttpMethod.Get,
        path = "/subscriber/bookmarks/watching/$productUuid",
    )

    /**
     * Decodes all bookmarks as one list of ContinueWatching.
     */
    override suspend fun getWatchingTimeList(): Result<List<ContinueWatching>> = request(
        serializer = ContinueWatching.serializer().list(),
        method = HttpMethod.Get,
        path = "/subscriber/bookmarks/watching/uuids"
    )

    override suspend fun getAppUpdate(
        versionCode: Int,
        packageId: String,
        serialNumber: String,
        versionName: String,
    ): Result<AppUpdateData> {
        return request(
            method = HttpMethod.Get,
            path = "/device/application/version",
            serializer = AppUpdateData.serializer(),
            block = {
                nullableUrlParameters(
                    "versionCode" to versionCode,
                    "packageId" to packageId,
                    "serialNumber" to serialNumber,
                    "versionName" to versionName,
                )
            }
        )
    }

    /**
     * Hits the same endpoint as getAppUpdate but sends no serialNumber, and passes parameters
     * through urlParameters instead of nullableUrlParameters.
     */
    override suspend fun sendBuildData(
        versionCode: Int,
        packageId: String,
        versionName: String,
    ): Result<AppUpdateData> {
        return request(
            method = HttpMethod.Get,
            path = "/device/application/version",
            serializer = AppUpdateData.serializer(),
            block = {
                urlParameters(
                    "versionCode" to versionCode,
                    "packageId" to packageId,
                    "versionName" to versionName,
                )
            }
        )
    }
}
