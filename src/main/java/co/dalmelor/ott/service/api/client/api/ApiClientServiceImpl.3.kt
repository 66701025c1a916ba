package co.dalmelor.ott.service.api.client.api

import co.dalmelor.ott.service.account.account.model.AutoLoginParams
import co.dalmelor.ott.service.account.account.model.loginResponse.LoginResponse
import co.dalmelor.ott.service.api.model.FavouriteResponse
import co.dalmelor.ott.service.api.model.RefreshedToken
import co.dalmelor.ott.service.notification.model.Notification
import co.dalmelor.ott.service.section.model.Product
import io.ktor.client.request.accept
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

class ApiClientServiceImpl : ApiClientService {

    // Account services

    override suspend fun autoLoginUserVott(
        loginParams: AutoLoginParams,
        appCheckToken: String?
    ): Result<LoginResponse> = request(HttpMethod.Post, "/subscriber/login/vott", LoginResponse.serializer()) {
        accept(ContentType.Application.Json)
        parameter("expanded", 1)
        // Ktor's parameter() drops null values, so any null login field is left out of the query
        // entirely.
        parameter("firebase_token", loginParams.firebaseToken)
        parameter("infonode_account_id", loginParams.infonodeAccountId)
        parameter("infonode_user_id", loginParams.infonodeUserId)
        parameter("platform_id", loginParams.platformId)
        // Ktor's header() skips a null value, so a missing app check token sends no Authorization
        // header rather than an empty one.
        header(HttpHeaders.Authorization, appCheckToken)
    }

    override suspend fun logoutUser(): Result<Unit> {
        return request(HttpMethod.Post, "/subscriber/logout")
    }

    override suspend fun prolongUserSession(): Result<RefreshedToken> {
        return request(HttpMethod.Post, "/subscriber/token/refresh", RefreshedToken.serializer())
    }

    // Favourites services

    override suspend fun getFavouriteProductUuids(): Result<List<String>> {
        // The server returns objects, not plain strings; only productUuid is kept. A throw while
        // mapping becomes a failed Result instead of escaping.
        return request(HttpMethod.Get, "/subscriber/bookmarks/favourite/uuids", FavouriteResponse.serializer().list())
            .mapCatching { result -> result.map { response -> response.productUuid } }
    }

    override suspend fun getFavouriteProducts(): Result<List<Product>> {
        return request(HttpMethod.Get, "/subscriber/bookmarks/favourite", Product.serializer().list()) {
            // Only the full favourites list calls noCache(); the uuid list does not.
            noCache()
        }
    }

    override suspend fun addProductToFavourites(productUuid: String, type: String): Result<Unit> {
        return request(HttpMethod.Post, "/subscriber/bookmarks/favourite/create") {
            urlParameters(
                "productUuid" to productUuid,
                "type" to type
            )
        }
    }

    override suspend fun removeProductFromFavourites(productUuid: String): Result<Unit> {
        // Unlike creation, the uuid travels in the path, not as a parameter.
        return request(HttpMethod.Delete, "/subscriber/bookmarks/favourite/$productUuid")
    }

    // Notifications services

    override suspend fun getNotifications(reminderType: String): Result<List<Notification>> {
        return request(HttpMethod.Get, "/subscriber/notifications/reminders", Notification.serializer().list()) {
            urlParameters("type" to reminderType)
        }
    }

    override suspend fun addNotification(
        productUuid: String,
        sendMinutesBefore: Int,
        productType: String
    ): Result<Unit> {
        return request(HttpMethod.Post, "/subscriber/notifications/reminders/create") {
            // These keys are snake_case, unlike the camelCase "productUuid" used for favourites;
            // each must match the server's spelling.
            urlParameters(
                "product_uuid" to productUuid,
                "offset_in_minutes" to sendMinutesBefore,
                "type" to productType
            )
        }
    }

}
