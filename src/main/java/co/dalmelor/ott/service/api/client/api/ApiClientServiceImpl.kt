/*
 * Wraps one REST backend as suspend methods that each return a Result. Every method picks an HTTP
 * verb, a path with values placed in its segments, and a response serializer, then fills in the
 * Ktor HttpRequestBuilder through the extension helpers at the bottom: query parameters, an App
 * Check header, a Cache-Control header or a JSON text body. Both private request overloads hand
 * the actual call to apiService; the overload without a serializer yields Result<Unit>. Many
 * methods then reshape a success with mapCatching, pulling a list or field out of a wrapper type,
 * while failures pass through unchanged. The only field is apiService; the global
 * LibConfig.usesDeprecatedApi flag switches the recorder endpoints between dvr and stb paths.
 */
package co.dalmelor.ott.service.api.client.api

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.account.account.model.Agreement
import co.dalmelor.ott.service.account.account.model.AutoLoginParams
import co.dalmelor.ott.service.account.account.model.Device
import co.dalmelor.ott.service.account.account.model.DevicesBox
import co.dalmelor.ott.service.account.account.model.LoginExternalParams
import co.dalmelor.ott.service.account.account.model.LoginParams
import co.dalmelor.ott.service.account.account.model.ReplaceDeviceParams
import co.dalmelor.ott.service.account.account.model.ToggleDeviceParams
import co.dalmelor.ott.service.account.account.model.UserDetails
import co.dalmelor.ott.service.account.account.model.loginResponse.LoginResponse
import co.dalmelor.ott.service.account.account.model.multipleAccount.MultipleAccountParams
import co.dalmelor.ott.service.account.account.model.registerResponse.RegisterParams
import co.dalmelor.ott.service.account.account.model.registerResponse.RegisterResponse
import co.dalmelor.ott.service.api.base.SerializingApiService
import co.dalmelor.ott.service.api.base.appCheck
import co.dalmelor.ott.service.api.base.noStore
import co.dalmelor.ott.service.api.model.AccountSystem
import co.dalmelor.ott.service.api.model.AgreementConfirmation
import co.dalmelor.ott.service.api.model.ApiVersion
import co.dalmelor.ott.service.api.model.AppStoreBuyParameters
import co.dalmelor.ott.service.api.model.AppUpdateData
import co.dalmelor.ott.service.api.model.AuthoriseLoginResponse
import co.dalmelor.ott.service.api.model.AvailableProductsBox
import co.dalmelor.ott.service.api.model.BuyParameters
import co.dalmelor.ott.service.api.model.ChangePinRequest
import co.dalmelor.ott.service.api.model.ChannelLastUpdateDateContainer
import co.dalmelor.ott.service.api.model.CodeResponse
import co.dalmelor.ott.service.api.model.ContactForm
import co.dalmelor.ott.service.api.model.ContinueWatching
import co.dalmelor.ott.service.api.model.ContinueWatchingSingle
import co.dalmelor.ott.service.api.model.DeviceName
import co.dalmelor.ott.service.api.model.Document
import co.dalmelor.ott.service.api.model.EpisodesQueue
import co.dalmelor.ott.service.api.model.FavouriteResponse
import co.dalmelor.ott.service.api.model.Genre
import co.dalmelor.ott.service.api.model.GenreBox
import co.dalmelor.ott.service.api.model.GooglePlayBuyParameters
import co.dalmelor.ott.service.api.model.InitPaymentParamaters
import co.dalmelor.ott.service.api.model.LastGateway
import co.dalmelor.ott.service.api.model.LoginByCodeRequest
import co.dalmelor.ott.service.api.model.Logo
import co.dalmelor.ott.service.api.model.Menus
import co.dalmelor.ott.service.api.model.NetflixToken
import co.dalmelor.ott.service.api.model.NpvrLimit
import co.dalmelor.ott.service.api.model.NpvrParameters
import co.dalmelor.ott.service.api.model.NpvrRecording
import co.dalmelor.ott.service.api.model.OfferBuyParameters
import co.dalmelor.ott.service.api.model.OfferPaymentParameters
import co.dalmelor.ott.service.api.model.PacketDetails
import co.dalmelor.ott.service.api.model.PacketHeader
import co.dalmelor.ott.service.api.model.ParentPin
import co.dalmelor.ott.service.api.model.ParentalControlEnableRequest
import co.dalmelor.ott.service.api.model.ParentalControlResponse
import co.dalmelor.ott.service.api.model.PaymentParameters
import co.dalmelor.ott.service.api.model.PaymentRegulations
import co.dalmelor.ott.service.api.model.PaymentResult
import co.dalmelor.ott.service.api.model.PaymentToken
import co.dalmelor.ott.service.api.model.PinSuccess
import co.dalmelor.ott.service.api.model.PlayerConfiguration
import co.dalmelor.ott.service.api.model.PlayerPlaylist
import co.dalmelor.ott.service.api.model.Price
import co.dalmelor.ott.service.api.model.ProductBox
import co.dalmelor.ott.service.api.model.Purchases
import co.dalmelor.ott.service.api.model.Recording
import co.dalmelor.ott.service.api.model.RefreshedToken
import co.dalmelor.ott.service.api.model.RequestChangePassword
import co.dalmelor.ott.service.api.model.ServerInfo
import co.dalmelor.ott.service.api.model.StbRecorder
import co.dalmelor.ott.service.api.model.SubscriberLocalActiveContainer
import co.dalmelor.ott.service.api.model.Subscription
import co.dalmelor.ott.service.api.model.SubscriptionCard
import co.dalmelor.ott.service.api.model.SubscriptionInApp
import co.dalmelor.ott.service.api.model.VideoSessionPingResponse
import co.dalmelor.ott.service.api.model.Wallet
import co.dalmelor.ott.service.api.model.sorting.SortingDirection
import co.dalmelor.ott.service.api.model.sorting.SortingOrder
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.channel.model.ChannelsBox
import co.dalmelor.ott.service.externalPayment.model.ExternalPaymentData
import co.dalmelor.ott.service.externalPayment.model.Payments
import co.dalmelor.ott.service.inapp.appStore.model.APSubscribe
import co.dalmelor.ott.service.inapp.appStore.model.APSubscribeBody
import co.dalmelor.ott.service.inapp.appStore.model.APSubscribeCheck
import co.dalmelor.ott.service.inapp.googlePlay.model.GPSubscribe
import co.dalmelor.ott.service.inapp.googlePlay.model.GPSubscriberBody
import co.dalmelor.ott.service.notification.model.Notification
import co.dalmelor.ott.service.payment.model.PaymentAgreement
import co.dalmelor.ott.service.payment.model.PaymentForPeriod
import co.dalmelor.ott.service.programme.model.CurrentProgrammesBox
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.programme.model.ProgrammeDetails
import co.dalmelor.ott.service.promotion.PromotionPricesByMethods
import co.dalmelor.ott.service.section.model.Product
import co.dalmelor.ott.service.section.model.ProductSection
import co.dalmelor.ott.service.section.model.SectionContent
import co.dalmelor.ott.service.section.model.SectionGroup
import co.dalmelor.ott.service.server.Diagnostic
import co.dalmelor.ott.service.unavailable.Unavailable
import co.dalmelor.ott.service.vod.model.MovieDetails
import co.dalmelor.ott.service.vod.model.SeasonDetails
import co.dalmelor.ott.service.vod.model.SeriesDetails
import co.dalmelor.ott.service.vod.model.VodGenre
import co.dalmelor.ott.service.vod.model.VodGenreBox
import co.dalmelor.ott.service.vod.model.offers.OfferDetails
import co.dalmelor.ott.service.vod.model.offers.Offers
import co.dalmelor.ott.service.vod.model.offers.Order
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.extension.buildExternalPaymentParamaters
import co.dalmelor.ott.util.extension.inFullDate
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Each method maps one endpoint to a serializer. Results come back as Result, so failures are
 * returned rather than thrown.
 */
internal class ApiClientServiceImpl(
    private val apiService: SerializingApiService
) : ApiClientService {

    /**
     * The response is decoded as the GenreBox wrapper and only its items list is returned. An
     * exception thrown inside mapCatching becomes a failed Result, and a failed request passes
     * through as it is.
     */
    override suspend fun getGenres(): Result<List<Genre>> {
        return request(
            method = HttpMethod.Get,
            path = "/products/genres/channel",
            serializer = GenreBox.serializer()
        ).mapCatching { genreBox -> genreBox.items }
    }

    /**
     * Asks for at most 500 channels starting at offset 0; no further page is requested, so the
     * returned ChannelsBox holds whatever that single page contains.
     */
    override suspend fun getChannels(): Result<ChannelsBox> {
        return request(
            method = HttpMethod.Get,
            path = "/products/channel",
            serializer = ChannelsBox.serializer()
        ) {
            urlParameters(
                "offset" to 0,
                "limit" to 500
            )
        }
    }

    /**
     * Same unwrapping as getGenres: AvailableProductsBox is decoded and only its items, a list of
     * uuid strings, are handed back.
     */
    override suspend fun getAvailableProductUuids(): Result<List<String>> {
        return request(
            method = HttpMethod.Get,
            path = "/subscriber/products/uuids",
            serializer = AvailableProductsBox.serializer()
        ).mapCatching { it.items }
    }

    /**
     * Decodes ProductBox and returns just its items, so callers never see the wrapper.
     */
    override suspend fun getAvailableProducts(): Result<List<Product>> {
        return request(
            method = HttpMethod.Get,
            path = "/subscriber/products",
            serializer = ProductBox.serializer()
        ).mapCatching { it.items }
    }

    /**
     * The numeric channel id becomes a path segment, e.g. 12 gives
     * /api/product/live/12/recommendation; the body is read as a bare JSON array through the
     * list() helper.
     */
    override suspend fun getRecommendedChannels(channelId: Int): Result<List<Channel>> {
        return request(
            method = HttpMethod.Get,
            path = "/api/product/live/$channelId/recommendation",
            serializer = Channel.serializer().list()
        )
    }

    /**
     * Both ends of the closed range go through inFullDate; endInclusive is sent as endDate, so the
     * upper bound is passed exactly as given.
     */
    override suspend fun getChannelEpg(
        channelUuid: String,
        timeRange: ClosedRange<Date>
    ): Result<List<CurrentProgrammesBox>> {
        return request(
            method = HttpMethod.Get,
            path = "/epg",
            serializer = CurrentProgrammesBox.serializer().list()
        ) {
            // channelUuid narrows the /epg query to one channel; getChannelsEpg below sends the
            // same two dates without it.
            urlParameters(
                "startDate" to timeRange.start.inFullDate(),
                "endDate" to timeRange.endInclusive.inFullDate(),
                "channelUuid" to channelUuid
            )
        }
    }

    /**
     * Same /epg request and list serializer as getChannelEpg, but the query carries only startDate
     * and endDate.
     */
    override suspend fun getChannelsEpg(
        timeRange: ClosedRange<Date>
    ): Result<List<CurrentProgrammesBox>> {
        return request(
            method = HttpMethod.Get,
            path = "/epg",
            serializer = CurrentProgrammesBox.serializer().list()
        ) {
            urlParameters(
                "startDate" to timeRange.start.inFullDate(),
                "endDate" to timeRange.endInclusive.inFullDate()
            )
        }
    }

    /**
     * Programme uuid goes into the path; the response decodes straight into ProgrammeDetails with
     * no unwrapping.
     */
    override suspend fun getProgramme(programmeUuid: String): Result<ProgrammeDetails> {
        return request(
            method = HttpMethod.Get,
            path = "/products/program/$programmeUuid",
            serializer = ProgrammeDetails.serializer()
        )
    }

    // Devices and login

    override suspend fun getRecommendedProgrammes(
        programmeId: Int
    ): Result<List<Programme>> = request(HttpMethod.Get, "/api/product/live/${programmeId}/recommendation", Programme.serializer().list())

    /**
     * Plain GET with nothing in the query or body; the whole response decodes into UserDetails.
     */
    override suspend fun getUserDetails(
    ): Result<UserDetails> = request(HttpMethod.Get, "/subscriber/details", UserDetails.serializer())
    /**
     * Decodes DevicesBox and returns its devices list, so an empty box yields an empty list rather
     * than a failure.
     */
    override suspend fun getListOfDevices(): Result<List<Device>> = request(
        HttpMethod.Get,
        "/subscriber/devices",
        DevicesBox.serializer()
    ).mapCatching { it.devices }

    /**
     * Differs from getListOfDevices only in the /active path segment; the same DevicesBox wrapper
     * is unwrapped.
     */
    override suspend fun getListOfActiveDevices(): Result<List<Device>> = request(
        HttpMethod.Get,
        "/subscriber/devices/active",
        DevicesBox.serializer()
    ).mapCatching { it.devices }

    /**
     * PUT whose JSON body is produced by ToggleDeviceParams.toJson(); the server's reply is
     * decoded as the updated UserDetails.
     */
    override suspend fun toggleDevice(
        toggleDeviceParams: ToggleDeviceParams
    ): Result<UserDetails> = request(
        method = HttpMethod.Put,
        path = "/subscriber/device/toggle",
        serializer = UserDetails.serializer()
    ) {
        // jsonBody expects text that is already JSON and only tags it as application/json.
        jsonBody(toggleDeviceParams.toJson())
    }

    /**
     * Uses the serializer-less overload, so the caller learns only whether the POST succeeded; any
     * response body is not decoded here.
     */
    override suspend fun replaceDevice(
        replaceDeviceParams: ReplaceDeviceParams
    ): Result<Unit> = request(
        method = HttpMethod.Post,
        path = "/subscriber/authorize/code"
    ) {
        jsonBody(replaceDeviceParams.toJson())
    }

    /**
     * Both token arguments are nullable and each maps to its own header; the login parameters
     * travel as the JSON body.
     */
    override suspend fun loginUser(
        loginParams: LoginParams,
        externalToken: String?,
        appCheckToken: String?
    ): Result<LoginResponse> =
        request(
            HttpMethod.Post,
            "/subscriber/login",
            LoginResponse.serializer()
        ) {
            // Ktor's header() adds nothing when the value is null, so a missing App Check token
            // leaves the header out instead of sending an empty one.
            header("X-Firebase-AppCheck", appCheckToken)
            // Same null rule as the line above: without an external token the request carries no
            // X-External-Token header.
            header("X-External-Token", externalToken)
            jsonBody(loginParams.toJson())
        }

    /**
     * Same shape as loginUser but without the external-token header; the body is the serialized
     * MultipleAccountParams.
     */
    override suspend fun loginMultipleAccount(
        accountParams: MultipleAccountParams,
        appCheckToken: String?
    ): Result<LoginResponse> =
        request(
            HttpMethod.Post,
            "/subscriber/login/multipleAccount",
            LoginResponse.serializer()
        ) {
            header("X-Firebase-AppCheck", appCheckToken)
            jsonBody(accountParams.toJson())
        }

    /**
     * Only the App Check header is added; the external credentials are inside the
     * LoginExternalParams JSON body.
     */
    override suspend fun loginWithExternalToken(
        params: LoginExternalParams,
        appCheckToken: String?
    ): Result<LoginResponse> =
        request(
            HttpMethod.Post,
            "/subscriber/login/external",
            LoginResponse.serializer()
        ) {
            header("X-Firebase-AppCheck", appCheckToken)
            jsonBody(params.toJson())
        }

    // Account services

    override suspend fun autoLoginUserVott(
        loginParams: AutoLoginParams,
        appCheckToken: String?
    ): Result<LoginResponse> = request(
        HttpMethod.Post,
        "/subscriber/login/vott",
        LoginResponse.serializer(),
        // App Check header when a token is given, and the AutoLoginParams JSON body.
        AutoLoginUserVottRequestConfig(appCheckToken, this, loginParams)
    )

    /**
     * Serializer-less POST: success means the server accepted the logout, and nothing is decoded
     * from the reply.
     */
    override suspend fun logoutUser(): Result<Unit> {
        return request(HttpMethod.Post, "/subscriber/logout")
    }

    /**
     * POST with no body; the response decodes into RefreshedToken for the caller to store.
     */
    override suspend fun prolongUserSession(): Result<RefreshedToken> {
        return request(HttpMethod.Post, "/subscriber/token/refresh", RefreshedToken.serializer())
    }

    // Favourites services

    override suspend fun getFavouriteProductUuids(): Result<List<String>> {
        // Two steps: mapCatching over the decoded list, then List.map taking productUuid from each
        // entry, so two entries with productUuid a and b become [a, b].
        return request(HttpMethod.Get, "/subscriber/bookmarks/favourite/uuids", FavouriteResponse.serializer().list())
            .mapCatching { result -> result.map { response -> response.productUuid } }
    }

    /**
     * Decoded as a bare array of Product, unlike the box types unwrapped elsewhere.
     */
    override suspend fun getFavouriteProducts(): Result<List<Product>> {
        return request(HttpMethod.Get, "/subscriber/bookmarks/favourite", Product.serializer().list()) {
            // Sets Cache-Control to the HttpHeaders.noStore value; among the methods shown, only
            // this one calls noCache.
            noCache()
        }
    }

    /**
     * Both values go in the query string, not a JSON body, under the camelCase keys productUuid
     * and type.
     */
    override suspend fun addProductToFavourites(productUuid: String, type: String): Result<Unit> {
        return request(HttpMethod.Post, "/subscriber/bookmarks/favourite/create") {
            urlParameters(
                "productUuid" to productUuid,
                "type" to type
            )
        }
    }

    /**
     * The uuid is the last path segment of a DELETE; no query or body is sent.
     */
    override suspend fun removeProductFromFavourites(productUuid: String): Result<Unit> {
        return request(HttpMethod.Delete, "/subscriber/bookmarks/favourite/$productUuid")
    }

    // Notifications services

    override suspend fun getNotifications(reminderType: String): Result<List<Notification>> {
        // reminderType is sent as the type query parameter and the reply is read as a bare array
        // of Notification.
        return request(HttpMethod.Get, "/subscriber/notifications/reminders", Notification.serializer().list()) {
            urlParameters("type" to reminderType)
        }
    }

    /**
     * Unlike the favourites calls, the keys here are snake_case; sendMinutesBefore goes out as
     * offset_in_minutes, e.g. 15 becomes "15" in the query.
     */
    override suspend fun addNotification(
        productUuid: String,
        sendMinutesBefore: Int,
        productType: String
    ): Result<Unit> {
        return request(HttpMethod.Post, "/subscriber/notifications/reminders/create") {
            urlParameters(
                "product_uuid" to productUuid,
                "offset_in_minutes" to sendMinutesBefore,
                "type" to productType
            )
        }
    }

    // Subscriber API calls for notifications, agreements, devices, recorders and NPVR
    // recordings

    override suspend fun removeNotification(
        notificationId: Int
    ): Result<Unit> {
        // The reminder is addressed by its integer id in the path; only the success or failure of
        // the DELETE is reported.
        return request(
            method = HttpMethod.Delete,
            path = "/subscriber/notifications/reminders/$notificationId"
        )
    }

    /**
     * token is nullable and Ktor's parameter() drops null values, so a null token sends the POST
     * with no token parameter at all.
     */
    override suspend fun sendNotificationToken(token: String?): Result<Unit> {
        return request(
            method = HttpMethod.Post,
            path = "/subscriber/notifications/register",
        ) {
            urlParameters("token" to token)
        }
    }

    /**
     * Decoded as a bare array of Agreement; an empty array yields an empty list.
     */
    override suspend fun getAgreementList(): Result<List<Agreement>> {
        return request(
            method = HttpMethod.Get,
            path = "/api/subscriber/agreement/list",
            serializer = Agreement.serializer().list()
        )
    }

    /**
     * The AgreementConfirmation is serialized as the JSON body; the reply is not decoded.
     */
    override suspend fun confirmAgreement(agreement: AgreementConfirmation): Result<Unit> {
        return request(
            method = HttpMethod.Post,
            path = "/subscriber/agreements/accept"
        ) {
            jsonBody(agreement.toJson())
        }
    }

    /**
     * Reads a bare array of Device from /api/subscriber/device/list, unlike getListOfDevices,
     * which unwraps a DevicesBox from another path.
     */
    override suspend fun getDeviceList(): Result<List<Device>> {
        return request(
            method = HttpMethod.Get,
            path = "/api/subscriber/device/list",
            Device.serializer().list()
        )
    }

    /**
     * The device uid goes in the query string of the DELETE rather than in the path.
     */
    override suspend fun removeDevice(uid: String): Result<Unit> {
        return request(
            method = HttpMethod.Delete,
            path = "/api/subscriber/device"
        ) {
            urlParameters("uid" to uid)
        }
    }

    /**
     * DeviceName is sent as the JSON body of a POST; only success or failure comes back.
     */
    override suspend fun renameDevice(deviceName: DeviceName): Result<Unit> {
        return request(
            method = HttpMethod.Post,
            path = "/subscriber/device/name"
        ) {
            jsonBody(deviceName.toJson())
        }
    }

    /**
     * LibConfig.usesDeprecatedApi is read on every call, so changing the flag at runtime switches
     * the endpoint on the next call.
     */
    override suspend fun getRecorders(): Result<List<StbRecorder>> = when {
        // The negated check puts the current stb path first; only a true deprecated flag selects
        // the dvr devices path.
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

    /**
     * Network recordings come as a bare array decoded through the list() helper.
     */
    override suspend fun getNpvrRecordings(): Result<List<NpvrRecording>> {
        return request(
            method = HttpMethod.Get,
            path = "/recordings/npvr",
            NpvrRecording.serializer().list()
        )
    }

    // Recordings and search

    override suspend fun getNpvrRecordingTime(): Result<NpvrLimit> =
        request(HttpMethod.Get, "/recordings/npvr/timeUsed", NpvrLimit.serializer())

    /**
     * NpvrParameters wraps the single programme uuid so it is sent as a JSON object rather than a
     * query parameter.
     */
    override suspend fun addNpvrRecording(programmeUuid: String): Result<Unit> =
        request(HttpMethod.Post, "/recordings/npvr/create") {
            jsonBody(NpvrParameters(programmeUuid).toJson())
        }

    /**
     * The recording's integer id is the final path segment of the DELETE.
     */
    override suspend fun removeNpvrRecording(id: Int): Result<Unit> =
        request(HttpMethod.Delete, "/recordings/npvr/$id")

    // The deprecated API addresses DVR recorders, the current one set-top boxes.
    override suspend fun getRecordings(recorderId: String): Result<List<Recording>> =
        if (LibConfig.usesDeprecatedApi) {
            request(HttpMethod.Get, "/recordings/dvr/$recorderId", Recording.serializer().list())
        } else {
            request(HttpMethod.Get, "/recordings/stb/$recorderId", Recording.serializer().list())
        }

    /**
     * Both branches send the same stbid and pin query parameters and differ only in the dvr or stb
     * path segment. pin.toInt() runs while the request is being built and throws
     * NumberFormatException for a pin that is not a number.
     */
    override suspend fun removeRecording(recordingId: String, stbId: String, pin: String): Result<Unit> =
        if (LibConfig.usesDeprecatedApi) {
            request(HttpMethod.Delete, "/recordings/dvr/$recordingId") { urlParameters("stbid" to stbId, "pin" to pin.toInt()) }
        } else {
            request(HttpMethod.Delete, "/recordings/stb/$recordingId") { urlParameters("stbid" to stbId, "pin" to pin.toInt()) }
        }

    /**
     * The branches differ in path, type value and id key: the deprecated one sends type=dvr with
     * dvrid, the current one type=stb with stbid. stbId fills whichever key applies, and pin is
     * converted with toInt() as in removeRecording.
     */
    override suspend fun addRecording(programmeUuid: String, stbId: String, pin: String): Result<Unit> =
        if (LibConfig.usesDeprecatedApi) {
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
     * Asks for the first 100 matches (limit 100, offset 0) and returns the ProductBox
     * undecomposed, so paging data in it stays available to the caller.
     */
    override suspend fun search(keyword: String): Result<ProductBox> =
        request(HttpMethod.Get, "/products/search", ProductBox.serializer()) {
            urlParameters("q" to keyword, "limit" to 100, "offset" to 0)
        }

    // Search, packets, prices and payments

    override suspend fun searchProduct(
        keyword: String,
        type: ProductType,
    ): Result<ProductBox> = request(HttpMethod.Get, "/products/search/${type.asParameter}", ProductBox.serializer()) {
        // type.asParameter becomes the last path segment, so this keeps search's q, limit 100 and
        // offset 0 but restricts the query to one product type.
        urlParameters(
            "q" to keyword,
            "limit" to 100,
            "offset" to 0,
        )
    }

    /**
     * limit 1 asks for a single match, and the reply is decoded as one Product, not a ProductBox.
     */
    override suspend fun searchChannel(
        keyword: String,
    ): Result<Product> = request(HttpMethod.Get, "/products/search/channel/assistant", Product.serializer()) {
        urlParameters(
            "q" to keyword,
            "limit" to 1,
            "offset" to 0,
        )
    }

    /**
     * Packet uuid in the path; the reply decodes directly into PacketDetails.
     */
    override suspend fun getPacketDetails(packetUuid: String): Result<PacketDetails> =
        request(HttpMethod.Get, "/products/packet/$packetUuid", PacketDetails.serializer())

    /**
     * Same packet uuid with a /products suffix; ProductBox is unwrapped to its items.
     */
    override suspend fun getPacketProducts(
        packetUuid: String,
    ): Result<List<Product>> = request(HttpMethod.Get, "/products/packet/$packetUuid/products", ProductBox.serializer())
        .mapCatching { it.items }

    /**
     * Both nullable arguments are placed into path segments by string templates, e.g. uuid abc and
     * period 30 give /products/abc/prices/30.
     */
    override suspend fun getAllPricesForPeriod(
        productUuid: String?,
        period: Int?,
    ): Result<List<PaymentForPeriod>> = request(HttpMethod.Get, "/products/$productUuid/prices/$period", PaymentForPeriod.serializer().list())

    /**
     * Product uuid and price id form the path; the optional promotion goes in the query and the
     * updateSubscription flag in the JSON body.
     */
    override suspend fun initPayment(
        productUuid: String,
        priceId: Int,
        promotionId: Int?,
        updateSubscription: Boolean,
    ): Result<Unit> = request(HttpMethod.Post, "/payments/$productUuid/$priceId/init") {
        // With a null promotionId the promotion_id key is left out of the query entirely.
        nullableUrlParameters("promotion_id" to promotionId)
        // InitPaymentParamaters carries only updateSubscription; toJson() renders it into the body
        // text.
        jsonBody(InitPaymentParamaters(updateSubscription = updateSubscription).toJson())
    }

    /**
     * This overload sends an optional promotion_id in the query and wraps pin and promotion code
     * in BuyParameters inside PaymentParameters.
     */
    override suspend fun buy(
        productUuid: String,
        priceId: Int,
        pin: String?,
        promotionId: Int?,
        promotionCode: String?,
    ): Result<Unit> = request(HttpMethod.Post, "/payments/$productUuid/$priceId/buy") {
        nullableUrlParameters("promotion_id" to promotionId)
        jsonBody(PaymentParameters(data = BuyParameters(pin = pin, code = promotionCode)).toJson())
    }

    /**
     * Same buy path as the overload above but without promotion_id; the body nests pin, orderId
     * and serialNumber in OfferBuyParameters inside OfferPaymentParameters.
     */
    override suspend fun buy(
        productUuid: String,
        priceId: Int,
        orderId: String?,
        pin: String?,
        serialNumber: String?,
    ): Result<Unit> = request(HttpMethod.Post, "/payments/$productUuid/$priceId/buy") {
        jsonBody(OfferPaymentParameters(data = OfferBuyParameters(pin = pin, orderId = orderId, serialNumber = serialNumber)).toJson())
    }

    // External payments, hidden channels, parental control and PINs

    override suspend fun buy(
        productUuid: String?,
        priceId: Int,
        externalPaymentData: ExternalPaymentData,
        promotionId: String?,
        promotionCode: String?
    ): Result<PaymentResult> = request(HttpMethod.Post, "/payments/$productUuid/$priceId/buy", PaymentResult.serializer()) {
        // Here promotionId is a String, not an Int; it is still omitted from the query when null.
        nullableUrlParameters("promotion_id" to promotionId)
        // Unlike the other two buy overloads, the body comes from buildExternalPaymentParamaters,
        // and the reply is decoded as PaymentResult instead of being ignored.
        jsonBody(buildExternalPaymentParamaters(promotionCode, externalPaymentData).toJson())
    }

    /**
     * No return type is written, so it is inferred from the serializer-less request overload as
     * Result<Unit>.
     */
    override suspend fun setHideUnavailableChannels(shouldHide: Boolean) = request(HttpMethod.Put, "/subscriber/hide/unavailable") {
        jsonBody(Unavailable(shouldHide).toJson())
    }

    /**
     * The return type is inferred as Result<ParentalControlResponse> from the serializer passed
     * in; the rating is wrapped in ParentalControlEnableRequest for the body.
     */
    override suspend fun enableParentalControl(rating: String) = request(HttpMethod.Post, "/subscriber/parental/enable", ParentalControlResponse.serializer()) {
        jsonBody(ParentalControlEnableRequest(rating).toJson())
    }

    /**
     * Posts the ParentPin JSON to the disable path and decodes the same ParentalControlResponse as
     * enableParentalControl.
     */
    override suspend fun unlockParentalControl(pin: ParentPin) = request(HttpMethod.Post, "/subscriber/parental/disable", ParentalControlResponse.serializer()) {
        jsonBody(pin.toJson())
    }

    /**
     * PIN changes travel in the query string, and pin_confirmation is filled from the same new
     * pin, e.g. old 1111 and new 2222 give old_pin=1111&pin=2222&pin_confirmation=2222.
     */
    override suspend fun changeParentalControlPin(changePinRequest: ChangePinRequest) = request(HttpMethod.Put, "/subscriber/parental/pin") {
        urlParameters(
            "old_pin" to changePinRequest.oldPin,
            "pin" to changePinRequest.pin,
            "pin_confirmation" to changePinRequest.pin
        )
    }

    /**
     * Identical parameters to changeParentalControlPin; only the payments path segment differs.
     */
    override suspend fun changePaymentPin(changePinRequest: ChangePinRequest) = request(HttpMethod.Put, "/subscriber/payments/pin") {
        urlParameters(
            "old_pin" to changePinRequest.oldPin,
            "pin" to changePinRequest.pin,
            "pin_confirmation" to changePinRequest.pin
        )
    }

    /**
     * Same three-parameter query again, aimed at the adult PIN path.
     */
    override suspend fun changeAdultPin(changePinRequest: ChangePinRequest) = request(HttpMethod.Put, "/subscriber/adult/pin") {
        urlParameters(
            "old_pin" to changePinRequest.oldPin,
            "pin" to changePinRequest.pin,
            "pin_confirmation" to changePinRequest.pin
        )
    }

    // Account PIN, contact, player and server info

    override suspend fun changeAccountPin(changePinRequest: ChangePinRequest): Result<Unit> =
        request(method = HttpMethod.Put, path = "/subscriber/account/pin") {
            // Same query shape as the other PIN changes, with the return type spelled out as
            // Result<Unit>.
            urlParameters(
                "old_pin" to changePinRequest.oldPin,
                "pin" to changePinRequest.pin,
                "pin_confirmation" to changePinRequest.pin,
            )
        }

    /**
     * ContactForm is serialized as the JSON body; the reply is not decoded.
     */
    override suspend fun createContact(contactForm: ContactForm): Result<Unit> =
        request(method = HttpMethod.Post, path = "/api/contact/create") {
            jsonBody(contactForm.toJson())
        }

    /**
     * Only uuid is required; each optional argument is sent under the server's key (trailerId as
     * videoId, programmeUuid as programId, castType as cast) and dropped when null. With only
     * trailerId t1 set, the query is just videoId=t1.
     */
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
            // isNpvr is a Boolean, so when present it reaches the query through toString() as true
            // or false.
            nullableUrlParameters(
                "videoId" to trailerId,
                "type" to type,
                "programId" to programmeUuid,
                "cast" to castType,
                "npvr" to isNpvr,
            )
        }

    /**
     * Uses urlParameters although videoSessionId is nullable; Ktor's parameter() drops the null,
     * so a null id simply leaves that key out.
     */
    override suspend fun getPlayerPlaylist(
        uuid: String?,
        type: String,
        videoSessionId: String?,
    ): Result<PlayerPlaylist> = request(
        method = HttpMethod.Get,
        path = "/player/product/$uuid/playlist",
        serializer = PlayerPlaylist.serializer(),
    ) {
        urlParameters("type" to type, "videoSessionId" to videoSessionId)
    }

    /**
     * A PUT with no body to the session path; the reply is decoded as VideoSessionPingResponse.
     */
    override suspend fun pingVideoSession(videoSessionId: String?): Result<VideoSessionPingResponse> =
        request(
            method = HttpMethod.Put,
            path = "/player/videosession/$videoSessionId",
            serializer = VideoSessionPingResponse.serializer()
        )

    /**
     * DELETE on the same session path that pingVideoSession uses; only success or failure is
     * reported.
     */
    override suspend fun removeVideoSession(videoSessionId: String?): Result<Unit> =
        request(
            method = HttpMethod.Delete,
            path = "/player/videosession/$videoSessionId"
        )

    /**
     * Plain GET whose reply decodes into ServerInfo.
     */
    override suspend fun getServerInfo(): Result<ServerInfo> =
        request(
            method = HttpMethod.Get,
            path = "/api/info",
            serializer = ServerInfo.serializer()
        )

    // The API version is fixed on the client and not fetched from the server.
    override suspend fun getApiVersion(): Result<ApiVersion> = Result.success(ApiVersion(3, 0, "3.0"))

    /**
     * Reads a bare array of Genre from this path, whereas getGenres unwraps a GenreBox from
     * another one.
     */
    override suspend fun getProductGenreList(): Result<List<Genre>> =
        request(
            method = HttpMethod.Get,
            path = "/api/product/genre/list",
            serializer = Genre.serializer().list()
        )

    // Wallet, sections and VOD

    override suspend fun getWallet(): Result<Wallet> {
        // The reply decodes directly into Wallet, with no query or body sent.
        return request(
            method = HttpMethod.Get,
            path = "/api/subscriber/wallet/free",
            serializer = Wallet.serializer()
        )
    }

    /**
     * Reads the section list as a bare array of ProductSection.
     */
    override suspend fun getProductSections(): Result<List<ProductSection>> {
        return request(
            method = HttpMethod.Get,
            path = "/api/product/section/list/mobile",
            serializer = ProductSection.serializer().list()
        )
    }

    /**
     * page is nullable and is placed into the path by a string template.
     */
    override suspend fun getSectionGroups(page: String?): Result<List<SectionGroup>> {
        return request(
            method = HttpMethod.Get,
            path = "/sections/page/$page",
            serializer = SectionGroup.serializer().list()
        )
    }

    /**
     * SectionContent is decoded and only its products list is returned; sorting is optional.
     */
    override suspend fun getSectionProducts(
        sectionGroupId: Int,
        maxResults: Int,
        offset: Int,
        order: SortingOrder?,
        orderDirection: SortingDirection?
    ): Result<List<Product>> {
        return request(
            method = HttpMethod.Get,
            path = "/sections/$sectionGroupId/content",
            serializer = SectionContent.serializer()
        ) {
            // order?.raw and orderDirection?.raw are null when no sorting is given, and
            // nullableUrlParameters then omits those keys; offset and limit are non-null Ints and
            // are always sent.
            nullableUrlParameters(
                "offset" to offset,
                "limit" to maxResults,
                "order" to order?.raw,
                "orderDir" to orderDirection?.raw,
            )
        }.mapCatching { it.products }
    }

    /**
     * type picks the path segment and every filter is optional; ProductBox is unwrapped to its
     * items.
     */
    override suspend fun getList(
        type: String?,
        genreId: String?,
        order: SortingOrder?,
        orderDirection: SortingDirection?,
        maxResults: Int?,
        offset: Int?,
        subType: String?
    ): Result<List<Product>> {
        return request(
            method = HttpMethod.Get,
            path = "/products/$type",
            serializer = ProductBox.serializer()
        ) {
            // subType is sent under the lowercase key subtype; any argument left null is skipped.
            nullableUrlParameters(
                "genre" to genreId,
                "order" to order?.raw,
                "orderDir" to orderDirection?.raw,
                "limit" to maxResults,
                "offset" to offset,
                "subtype" to subType
            )
        }.mapCatching { it.items }
    }

    /**
     * VodGenreBox keeps its entries in data, not items as the other boxes do, so that field is
     * unwrapped.
     */
    override suspend fun getVodGenres(): Result<List<VodGenre>> {
        return request(
            method = HttpMethod.Get,
            path = "/products/genres/vod",
            serializer = VodGenreBox.serializer(),
        ).mapCatching { it.data }
    }

    /**
     * Movie uuid in the path; the reply decodes into MovieDetails.
     */
    override suspend fun getVodDetails(uuid: String?): Result<MovieDetails> {
        return request(
            method = HttpMethod.Get,
            path = "/products/vod/$uuid",
            serializer = MovieDetails.serializer()
        )
    }

    /**
     * Same pattern as getVodDetails under the series path, decoded into SeriesDetails.
     */
    override suspend fun getSeriesDetails(uuid: String?): Result<SeriesDetails> {
        return request(
            method = HttpMethod.Get,
            path = "/products/series/$uuid",
            serializer = SeriesDetails.serializer()
        )
    }

    // Recommendations, watching times and app version

    override suspend fun getRecommendations(productUuid: String, type: String): Result<List<Product>> {
        // The path puts type before the product uuid, e.g. type vod and uuid x give
        // /recommendations/vod/x.
        return request(
            method = HttpMethod.Get,
            path = "/recommendations/$type/$productUuid",
            serializer = Product.serializer().list()
        )
    }

    /**
     * Season uuid in the path; the reply decodes into SeasonDetails.
     */
    override suspend fun getSeasonDetails(
        uuid: String,
    ): Result<SeasonDetails> =
        request(
            method = HttpMethod.Get,
            path = "/products/season/$uuid",
            serializer = SeasonDetails.serializer(),
        )

    /**
     * Both values go in the query string, time as an Int rendered by toString(); nothing is read
     * from the reply.
     */
    override suspend fun updateWatchingTime(
        productUuid: String?,
        time: Int,
    ): Result<Unit> =
        request(
            method = HttpMethod.Post,
            path = "/subscriber/bookmarks/watching/update",
        ) {
            urlParameters(
                "productUuid" to productUuid,
                "time" to time,
            )
        }

    /**
     * Removes the watching bookmark by placing the product uuid in the DELETE path.
     */
    override suspend fun deleteWatchingTime(
        productUuid: String
    ): Result<Unit> = request(
        method = HttpMethod.Delete,
        path = "/subscriber/bookmarks/watching/$productUuid"
    )

    /**
     * Named arguments let serializer come first; the call is the same GET as the others.
     */
    override suspend fun getWatchingTime(productUuid: String?): Result<ContinueWatchingSingle> = request(
        serializer = ContinueWatchingSingle.serializer(),
        method = HttpMethod.Get,
        path = "/subscriber/bookmarks/watching/$productUuid",
    )

    /**
     * Reads the watching list as a bare array of ContinueWatching from the uuids path.
     */
    override suspend fun getWatchingTimeList(): Result<List<ContinueWatching>> = request(
        serializer = ContinueWatching.serializer().list(),
        method = HttpMethod.Get,
        path = "/subscriber/bookmarks/watching/uuids"
    )

    /**
     * versionCode and packageId are non-null and always sent; serialNumber and versionName are
     * added only when present.
     */
    override suspend fun getAppUpdate(
        versionCode: Int,
        packageId: String,
        serialNumber: String?,
        versionName: String?,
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
     * Same GET to the same path as getAppUpdate, with all three values required and no serial
     * number; the reply is still decoded as AppUpdateData.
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

    // Agreements, promotions, documents and packets

    override suspend fun getPaymentAgreements(type: String): Result<List<Agreement>> =
        request(HttpMethod.Get, "/payments/agreements", PaymentAgreement.serializer().list())
            .mapCatching { it.map(PaymentAgreement::toAgreement) }

    /**
     * mapCatching with the value property reference reduces the container to its Boolean.
     */
    override suspend fun getSubscriberLocalActive(): Result<Boolean> =
        request(HttpMethod.Get, "/subscriber/inLocal", SubscriberLocalActiveContainer.serializer())
            .mapCatching(SubscriberLocalActiveContainer::value)

    /**
     * The episode uuid sits between /episode/ and /prevNext in the path; the reply decodes into
     * EpisodesQueue.
     */
    override suspend fun getEpisodesQueue(episodeUuid: String?): Result<EpisodesQueue> =
        request(HttpMethod.Get, "/products/episode/$episodeUuid/prevNext", EpisodesQueue.serializer())

    /**
     * Int.serializer().list() reads a bare JSON array of integers, e.g. [3, 7] becomes listOf(3,
     * 7).
     */
    override suspend fun getAvailablePromotionIds(): Result<List<Int>> =
        request(HttpMethod.Get, "/subscriber/promotions", Int.serializer().list())

    /**
     * The path puts uuid before code, e.g. uuid p and code c give /payments/p/c/promotion/prices.
     */
    override suspend fun getPromotionPrices(code: String?, uuid: String?): Result<Price> =
        request(HttpMethod.Get, "/payments/$uuid/$code/promotion/prices", Price.serializer())

    /**
     * Same path as getPromotionPrices plus pricesByPaymentMethods=true, and the reply is decoded
     * into PromotionPricesByMethods instead of Price.
     */
    override suspend fun getPromotionPricesForPaymentMethods(code: String?, uuid: String?): Result<PromotionPricesByMethods> =
        request(HttpMethod.Get, "/payments/$uuid/$code/promotion/prices", PromotionPricesByMethods.serializer()) {
            urlParameters("pricesByPaymentMethods" to true)
        }

    /**
     * Fetches the document stored under the diagnostic alias, with type=JSON asking for the JSON
     * form.
     */
    override suspend fun getServers(): Result<Diagnostic> =
        request(HttpMethod.Get, "/documents/byAlias/diagnostic", Diagnostic.serializer()) {
            urlParameters("type" to "JSON")
        }

    /**
     * Adds new=1 to the query; the reply decodes into PacketHeader.
     */
    override suspend fun getAvailablePacketsForProduct(productUuid: String): Result<PacketHeader> =
        request(HttpMethod.Get, "/products/$productUuid/packets", PacketHeader.serializer()) {
            urlParameters("new" to 1)
        }

    // Offers, purchase history, regulations and systems. Each endpoint only fixes the
    // method, path, serializer and query; sending the request and decoding the body are left to
    // apiService

    override suspend fun getOffers(serialNumber: String?) =
        request(
            method = HttpMethod.Get,
            path = "/subscriber/offers",
            serializer = Offers.serializer().list(),
            block = { nullableUrlParameters("serialNumber" to serialNumber) }
        )

    /**
     * Offer uuid in the path; serialNumber is added to the query only when not null.
     */
    override suspend fun getOfferDetails(uuid: String, serialNumber: String?) =
        request(
            method = HttpMethod.Get,
            path = "/subscriber/offer/$uuid",
            serializer = OfferDetails.serializer(),
            block = { nullableUrlParameters("serialNumber" to serialNumber) }
        )

    /**
     * The reply is decoded as an Order even though this is a POST; both values are sent through
     * rawUrlParameters.
     */
    override suspend fun sendDocument(offerUuid: String, email: String?) =
        request(
            method = HttpMethod.Post,
            path = "/subscriber/documents/send",
            serializer = Order.serializer(),
        ) {
            // rawUrlParameters calls parameter() for each pair, so a null email is still dropped
            // by Ktor.
            rawUrlParameters("offer_id" to offerUuid, "email" to email)
        }

    /**
     * The return type is inferred from the serializer as Result<Purchases>; it reads the same path
     * as getPayments below, but decodes it differently.
     */
    override suspend fun getPurchasesHistory() =
        request(method = HttpMethod.Get, "/subscriber/payments", serializer = Purchases.serializer())

    /**
     * The system name is appended to a fixed prefix, e.g. system x gives
     * /documents/byAlias/settings_x.
     */
    override suspend fun getPaymentRegulationDetails(system: String) =
        request(
            method = HttpMethod.Get,
            path = "/documents/byAlias/settings_$system",
            serializer = PaymentRegulations.serializer(),
            block = { urlParameters("type" to "JSON") }
        )

    /**
     * The system list is read as a bare array of AccountSystem, with type=JSON in the query.
     */
    override suspend fun getAccountSystemList() =
        request(
            method = HttpMethod.Get,
            path = "/system/list",
            serializer = AccountSystem.serializer().list(),
            block = { urlParameters("type" to "JSON") }
        )

    /**
     * The pin is sent under old_pin, the same key the PIN change calls use, and is left out when
     * null.
     */
    override suspend fun isParentalPinValid(pin: String?) =
        request(
            method = HttpMethod.Get,
            path = "/subscriber/parental/isValidPin",
            serializer = PinSuccess.serializer(),
            block = { nullableUrlParameters("old_pin" to pin) }
        )

    // PIN checks and documents

    override suspend fun isPaymentsPinValid(pin: String): Result<PinSuccess> =
        request(
            method = HttpMethod.Get,
            path = "/subscriber/payments/isValidPin",
            serializer = PinSuccess.serializer(),
        ) {
            // pin is non-null here, so old_pin is always sent despite the nullable helper.
            nullableUrlParameters("old_pin" to pin)
        }

    override suspend fun isAdultPinValid(pin: String): Result<PinSuccess> =
        request(
            method = HttpMethod.Get,
            path = "/subscriber/adult/isValidPin",
            serializer = PinSuccess.serializer(),
        ) {
            // Same check as isPaymentsPinValid against the adult path.
            nullableUrlParameters("old_pin" to pin)
        }

    /**
     * Same check against the account path; the reply decodes into PinSuccess.
     */
    override suspend fun isAccountPinValid(pin: String): Result<PinSuccess> =
        request(
            method = HttpMethod.Get,
            path = "/subscriber/account/isValidPin",
            serializer = PinSuccess.serializer(),
        ) {
            nullableUrlParameters("old_pin" to pin)
        }

    /**
     * Document is generic, so its serializer is built around a list serializer of Logo to decode
     * the payload.
     */
    override suspend fun getLogo(): Result<Document<List<Logo>>> =
        request(
            method = HttpMethod.Get,
            path = "/documents/byAlias/logo",
            serializer = Document.serializer(Logo.serializer().list()),
        ) {
            urlParameters("type" to "JSON")
        }

    /**
     * The result can be a success holding null when the container's value is null.
     */
    override suspend fun getChannelsLastUpdateDate(): Result<String?> =
        request(
            method = HttpMethod.Get,
            path = "/channel/lastUpdate",
            serializer = ChannelLastUpdateDateContainer.serializer(),
        ).mapCatching { it.value }

    /**
     * intents are joined with joinToString's default separator, e.g. ["a", "b"] is sent as "a, b";
     * a null serialNumber drops the SN key.
     */
    override suspend fun getNetflixToken(
        serialNumber: String?,
        esn: String,
        intents: List<String>
    ): Result<NetflixToken> =
        request(
            method = HttpMethod.Get,
            path = "/subscriber/directbilling/netflix/token",
            serializer = NetflixToken.serializer()
        ) {
            nullableUrlParameters(
                "ESN" to esn,
                "SN" to serialNumber,
                "intent" to intents.joinToString(),
            )
        }

    /**
     * Same document-by-alias pattern as getLogo, with Menus as the document payload.
     */
    override suspend fun getMenuItems(): Result<Document<Menus>> =
        request(
            method = HttpMethod.Get,
            path = "/documents/byAlias/menu",
            serializer = Document.serializer(Menus.serializer()),
        ) {
            urlParameters("type" to "JSON")
        }

    // Registration, agreements, password reset, programme emissions, login by code, and
    // payment gateway and token lookups

    override suspend fun registerUser(registerParams: RegisterParams): Result<RegisterResponse> {
        // RegisterParams is serialized as the JSON body and the reply decodes into
        // RegisterResponse.
        return request(
            method = HttpMethod.Post,
            path = "/register",
            serializer = RegisterResponse.serializer()
        ) {
            jsonBody(registerParams.toJson())
        }
    }

    override suspend fun getRegisterAgreements(): Result<List<Agreement>> {
        // The agreements shown before registration are read as a bare array of Agreement.
        return request(
            method = HttpMethod.Get,
            path = "/register/agreements",
            serializer = Agreement.serializer().list()
        )
    }

    override suspend fun requestChangePasswordEmail(email: String): Result<Unit> {
        // The email is wrapped in RequestChangePassword so it goes out as a JSON object.
        return request(
            method = HttpMethod.Post,
            path = "/resetPassword/init",
        ) {
            jsonBody(RequestChangePassword(email).toJson())
        }
    }

    override suspend fun getProgrammeEmissions(programmeUuid: String): Result<List<Programme>> {
        // Lists a programme's broadcasts as a bare array of Programme.
        return request(
            method = HttpMethod.Get,
            path = "/products/program/$programmeUuid/broadcast",
            serializer = Programme.serializer().list()
        )
    }

    override suspend fun authoriseLoginByCode(code: String): Result<AuthoriseLoginResponse> {
        // Sends the same LoginByCodeRequest body as loginByCode, but to the authorize path, and
        // decodes an AuthoriseLoginResponse.
        return request(
            method = HttpMethod.Post,
            path = "/subscriber/authorize/code",
            serializer = AuthoriseLoginResponse.serializer(),
        ) {
            jsonBody(LoginByCodeRequest(code).toJson())
        }
    }

    override suspend fun loginByCode(code: String): Result<LoginResponse> {
        // Same body as authoriseLoginByCode; this path returns a full LoginResponse.
        return request(
            method = HttpMethod.Post,
            path = "/subscriber/login/byCode",
            serializer = LoginResponse.serializer(),
        ) {
            jsonBody(LoginByCodeRequest(code).toJson())
        }
    }


    override suspend fun getLoginCode(): Result<CodeResponse> {
        // A POST with no body; the reply decodes into CodeResponse.
        return request(
            method = HttpMethod.Post,
            path = "/subscriber/getCode",
            serializer = CodeResponse.serializer()
        )
    }

    override suspend fun getLastPaymentGatewayType(): Result<LastGateway> {
        // The reply decodes into LastGateway.
        return request(
            method = HttpMethod.Get,
            path = "/payments/getLastGatewayType",
            serializer = LastGateway.serializer()
        )
    }

    override suspend fun getPaymentToken(): Result<PaymentToken> {
        // Plain GET whose reply decodes into PaymentToken.
        return request(
            method = HttpMethod.Get,
            path = "/payments/bluemedia/token",
            serializer = PaymentToken.serializer(),
        )
    }

    // Subscriptions and payments

    override suspend fun getActiveSubscriptionCards(): Result<List<SubscriptionCard>> = request(
        method = HttpMethod.Get,
        path = "/payments/paymentData/list",
        serializer = SubscriptionCard.serializer().list(),
    )

    /**
     * Decoded as a bare array of Subscription.
     */
    override suspend fun getSubscriptions(): Result<List<Subscription>> = request(
        method = HttpMethod.Get,
        path = "/payments/subscriptions/list",
        serializer = Subscription.serializer().list(),
    )

    /**
     * Same list pattern with the basicSubscriptions path and SubscriptionInApp entries.
     */
    override suspend fun getInAppSubscriptions(): Result<List<SubscriptionInApp>> = request(
        method = HttpMethod.Get,
        path = "/payments/basicSubscriptions/list",
        serializer = SubscriptionInApp.serializer().list(),
    )

    /**
     * The subscription id is the last path segment of a POST; no body is sent.
     */
    override suspend fun cancelSubscription(subscriptionId: Int): Result<Unit> = request(
        method = HttpMethod.Post,
        path = "/payments/subscriptions/deactivate/$subscriptionId"
    )

    /**
     * The same /subscriber/payments path as getPurchasesHistory, decoded as Payments instead of
     * Purchases.
     */
    override suspend fun getPayments(): Result<Payments> = request(
        method = HttpMethod.Get,
        path = "/subscriber/payments",
        serializer = Payments.serializer()
    )

    /**
     * The check reply is reduced to its externalId string.
     */
    override suspend fun getApSubscriptionExternalProductId(uuid: String, priceId: Int): Result<String> {
        return request(
            method = HttpMethod.Post,
            path = "/payments/appstore/subscription/$uuid/$priceId/check",
            serializer = APSubscribeCheck.serializer()
        ).mapCatching { it.externalId }
    }

    /**
     * The receipt goes into the JSON body and only the success flag of the reply is returned.
     */
    override suspend fun subscribeAp(uuid: String, priceId: Int, receipt: String): Result<Boolean> {
        return request(
            method = HttpMethod.Post,
            path = "/payments/appstore/subscription/$uuid/$priceId/subscribe",
            serializer = APSubscribe.serializer(),
            block = {
                jsonBody(APSubscribeBody(receipt).toJson())
            }
        ).mapCatching { it.success }
    }

    /**
     * The Google Play check reuses APSubscribeCheck and returns its externalId.
     */
    override suspend fun getGpSubscriptionExternalProductId(uuid: String, priceId: Int): Result<String> {

        return request(
            method = HttpMethod.Post,
            path = "/payments/googleplay/subscription/$uuid/$priceId/check",
            serializer = APSubscribeCheck.serializer()
        ).mapCatching { it.externalId }
    }

    // In-app purchases

    override suspend fun subscribeGp(
        uuid: String,
        priceId: Int,
        token: String
    ): Result<Boolean> {
        // The purchase token goes in GPSubscriberBody; the reply is reduced to its success flag.
        return request(
            method = HttpMethod.Post,
            path = "/payments/googleplay/subscription/$uuid/$priceId/subscribe",
            serializer = GPSubscribe.serializer()
        ) {
            jsonBody(body = GPSubscriberBody(token).toJson())
        }.mapCatching { apiBooleanResponse ->
            apiBooleanResponse.success
        }
    }
    /**
     * Calls the same subscription check path and reads the same externalId as
     * getApSubscriptionExternalProductId.
     */
    override suspend fun getAppStoreOneTimeProductExternalProductId(
        uuid: String,
        priceId: Int
    ): Result<String> {
        // A response without external_id fails to decode; request failures pass through
        // unchanged.
        return request(
            method = HttpMethod.Post,
            path = "/payments/appstore/subscription/$uuid/$priceId/check",
            serializer = APSubscribeCheck.serializer()
        ).mapCatching {
            it.externalId
        }
    }
    /**
     * Same path and decoding as getGpSubscriptionExternalProductId.
     */
    override suspend fun getGooglePlayOneTimeProductExternalProductId(
        uuid: String,
        priceId: Int
    ): Result<String> {
        return request(
            method = HttpMethod.Post,
            path = "/payments/googleplay/subscription/$uuid/$priceId/check",
            serializer = APSubscribeCheck.serializer()
        ).mapCatching {
            it.externalId
        }
    }

    /**
     * fold turns every outcome into a successful Result: true when the POST succeeds and false on
     * any failure, so the caller never receives the error itself.
     */
    override suspend fun buyAppStoreProduct(productUuid: String, priceId: Int,
                                            appStoreBuyParameters: AppStoreBuyParameters
    ): Result<Boolean> {
        return request(
            method = HttpMethod.Post,
            path = "/payments/$productUuid/$priceId/buy",

            ) {
                jsonBody(
                    body = appStoreBuyParameters.toJson()
                )
            }.fold(
            onSuccess = { Result.success(true) },
            onFailure = { Result.success(false) }
        )
    }

    /**
     * Same fold as buyAppStoreProduct: failure becomes success(false), and the cause is dropped.
     */
    override suspend fun buyGooglePlayProduct(productUuid: String, priceId: Int,
                                              googlePlayBuyParameters: GooglePlayBuyParameters
    ): Result<Boolean> {
        return request(
            method = HttpMethod.Post,
            path = "/payments/$productUuid/$priceId/buy",

            ) {
            jsonBody(
                body = googlePlayBuyParameters.toJson()
            )
        }.fold(
            onSuccess = { Result.success(true) },
            onFailure = { Result.success(false) }
        )
    }

    // Shared request helpers

    private suspend fun <SerializerType> request(
        method: HttpMethod,
        path: String,
        serializer: KSerializer<SerializerType>,
        block: HttpRequestBuilder.() -> Unit = {}
    ): Result<SerializerType> = apiService.request(method, path, serializer, block)

    /**
     * The Unit overload for calls whose reply body is not needed; the block defaults to an empty
     * configuration.
     */
    private suspend fun request(
        method: HttpMethod,
        path: String,
        block: HttpRequestBuilder.() -> Unit = {}
    ): Result<Unit> {
        return apiService.request(method, path, block)
    }

    /**
     * The body is wrapped in TextContent with application/json, so the string must already be
     * serialized JSON.
     */
    internal fun HttpRequestBuilder.jsonBody(
        body: String
    ) {
        setBody(TextContent(body, contentType = ContentType.Application.Json))
    }

    /**
     * Turns the varargs into a list and hands it to the list overload.
     */
    private fun HttpRequestBuilder.urlParameters(vararg pairs: Pair<String, Any?>) =
        urlParameters(pairs.toList())

    /**
     * Each value goes through Ktor's parameter(), which appends its toString() and skips null.
     */
    private fun HttpRequestBuilder.urlParameters(pairs: List<Pair<String, Any?>>) {
        pairs.forEach { (key, value) ->
            parameter(key, value)
        }
    }

    /**
     * Internal vararg entry point; it converts the varargs to a list for the private overload.
     */
    internal fun HttpRequestBuilder.nullableUrlParameters(vararg pairs: Pair<String, Any?>) =
        nullableUrlParameters(pairs.toList())

    // Adds only the parameters whose value is not null.
    private fun HttpRequestBuilder.nullableUrlParameters(pairs: List<Pair<String, Any?>>) =
        pairs.mapNotNull { (key, value) ->
            value?.let {
                // Reached only for non-null values; since parameter() also skips null, the
                // resulting query matches urlParameters.
                parameter(key, value)
            }
        }

    /**
     * Calls parameter() for each pair directly, without going through a list.
     */
    private fun HttpRequestBuilder.rawUrlParameters(vararg pairs: Pair<String, Any?>) {
        pairs.forEach { (key, value) ->
            parameter(key, value)
        }
    }

    /**
     * headers[key] = value sets the header and replaces any value already stored under that key,
     * instead of adding another.
     */
    private fun HttpRequestBuilder.additionalHeaders(vararg pairs: Pair<String, String>) {
        pairs.forEach { (key, value) ->
            headers[key] = value
        }
    }

    /**
     * Puts HttpHeaders.noStore into the Cache-Control header through additionalHeaders.
     */
    private fun HttpRequestBuilder.noCache() {
        additionalHeaders(
            HttpHeaders.CacheControl to HttpHeaders.noStore
        )
    }

    /**
     * Sets the HttpHeaders.appCheck header to the token, replacing any earlier value, unlike
     * header(), which appends.
     */
    internal fun HttpRequestBuilder.appCheckHeaders(
        token: String
    ) {
        additionalHeaders(
            HttpHeaders.appCheck to token,
        )
    }

    /**
     * Wraps an element serializer in ListSerializer so that a bare JSON array decodes into
     * List<T>.
     */
    private fun <T> KSerializer<T>.list() =
        ListSerializer(this)
}
