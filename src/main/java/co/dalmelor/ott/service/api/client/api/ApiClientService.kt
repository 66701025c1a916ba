/*
 * Declares the client's backend calls as suspend functions, so callers must run them from a
 * coroutine, and each one wraps its model type, a list, a Boolean, a String or Unit in a Kotlin
 * Result. The calls cover catalogue browsing and search, playback, favourites and watching
 * progress, payments and promotions, the programme guide, recordings, devices, login, PIN handling
 * and app store purchases. The interface holds no state of its own. Ids are passed as uuid strings
 * for most products, but as Int or String values for recordings, notifications, subscriptions and
 * sections. Several calls take nullable ids, and some have default arguments.
 */
package co.dalmelor.ott.service.api.client.api

import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.account.account.model.Agreement
import co.dalmelor.ott.service.account.account.model.AutoLoginParams
import co.dalmelor.ott.service.account.account.model.Device
import co.dalmelor.ott.service.account.account.model.LoginExternalParams
import co.dalmelor.ott.service.account.account.model.LoginParams
import co.dalmelor.ott.service.account.account.model.ReplaceDeviceParams
import co.dalmelor.ott.service.account.account.model.ToggleDeviceParams
import co.dalmelor.ott.service.account.account.model.UserDetails
import co.dalmelor.ott.service.account.account.model.loginResponse.LoginResponse
import co.dalmelor.ott.service.account.account.model.multipleAccount.MultipleAccountParams
import co.dalmelor.ott.service.account.account.model.registerResponse.RegisterParams
import co.dalmelor.ott.service.account.account.model.registerResponse.RegisterResponse
import co.dalmelor.ott.service.api.model.AccountSystem
import co.dalmelor.ott.service.api.model.AgreementConfirmation
import co.dalmelor.ott.service.api.model.ApiVersion
import co.dalmelor.ott.service.api.model.AppStoreBuyParameters
import co.dalmelor.ott.service.api.model.AppUpdateData
import co.dalmelor.ott.service.api.model.AuthoriseLoginResponse
import co.dalmelor.ott.service.api.model.ChangePinRequest
import co.dalmelor.ott.service.api.model.CodeResponse
import co.dalmelor.ott.service.api.model.ContactForm
import co.dalmelor.ott.service.api.model.ContinueWatching
import co.dalmelor.ott.service.api.model.ContinueWatchingSingle
import co.dalmelor.ott.service.api.model.DeviceName
import co.dalmelor.ott.service.api.model.Document
import co.dalmelor.ott.service.api.model.EpisodesQueue
import co.dalmelor.ott.service.api.model.Genre
import co.dalmelor.ott.service.api.model.GooglePlayBuyParameters
import co.dalmelor.ott.service.api.model.LastGateway
import co.dalmelor.ott.service.api.model.Logo
import co.dalmelor.ott.service.api.model.Menus
import co.dalmelor.ott.service.api.model.NetflixToken
import co.dalmelor.ott.service.api.model.NpvrLimit
import co.dalmelor.ott.service.api.model.NpvrRecording
import co.dalmelor.ott.service.api.model.PacketDetails
import co.dalmelor.ott.service.api.model.PacketHeader
import co.dalmelor.ott.service.api.model.ParentPin
import co.dalmelor.ott.service.api.model.ParentalControlResponse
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
import co.dalmelor.ott.service.api.model.ServerInfo
import co.dalmelor.ott.service.api.model.StbRecorder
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
import co.dalmelor.ott.service.notification.model.Notification
import co.dalmelor.ott.service.payment.model.PaymentForPeriod
import co.dalmelor.ott.service.programme.model.CurrentProgrammesBox
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.programme.model.ProgrammeDetails
import co.dalmelor.ott.service.promotion.PromotionPricesByMethods
import co.dalmelor.ott.service.section.model.Product
import co.dalmelor.ott.service.section.model.ProductSection
import co.dalmelor.ott.service.section.model.SectionGroup
import co.dalmelor.ott.service.server.Diagnostic
import co.dalmelor.ott.service.vod.model.MovieDetails
import co.dalmelor.ott.service.vod.model.SeasonDetails
import co.dalmelor.ott.service.vod.model.SeriesDetails
import co.dalmelor.ott.service.vod.model.VodGenre
import co.dalmelor.ott.service.vod.model.offers.OfferDetails
import co.dalmelor.ott.service.vod.model.offers.Offers
import co.dalmelor.ott.service.vod.model.offers.Order
import co.dalmelor.ott.util.date.Date
import kotlin.ranges.ClosedRange

/**
 * Backend API calls; every call reports its failure through the returned [Result].
 */
interface ApiClientService {

    suspend fun getLogo(): Result<Document<List<Logo>>>

    /**
     * Only type has to be given, and the other six parameters default to null. A call such as
     * getList("x") therefore sends null for all of them. Named arguments let a caller set, say,
     * offset on its own without passing order and orderDirection first.
     */
    suspend fun getList(type: String?, genreId: String? = null, order: SortingOrder? = null, orderDirection: SortingDirection? = null, maxResults: Int? = null, offset: Int? = null, subType: String? = null): Result<List<Product>>

    suspend fun search(keyword: String): Result<ProductBox>

    /**
     * Takes the same keyword as search plus a ProductType, and returns the same ProductBox type.
     */
    suspend fun searchProduct(keyword: String, type: ProductType): Result<ProductBox>

    /**
     * The uuid is nullable here and in getSeriesDetails, but getSeasonDetails requires a non-null
     * one.
     */
    suspend fun getVodDetails(uuid: String?): Result<MovieDetails>

    suspend fun getSeriesDetails(uuid: String?): Result<SeriesDetails>

    suspend fun getSeasonDetails(uuid: String): Result<SeasonDetails>

    /**
     * The videoSessionId has the same String? type that pingVideoSession and removeVideoSession
     * take, so one nullable session id can be passed through all three calls.
     */
    suspend fun getPlayerPlaylist(uuid: String?, type: String, videoSessionId: String?): Result<PlayerPlaylist>

    suspend fun getRecommendations(productUuid: String, type: String): Result<List<Product>>

    suspend fun getProductSections(): Result<List<ProductSection>>

    suspend fun getSectionGroups(label: String?): Result<List<SectionGroup>>

    /**
     * Unlike getList, this call requires the paging values maxResults and offset. Only the sort
     * order and direction default to null.
     */
    suspend fun getSectionProducts(sectionGroupId: Int, maxResults: Int, offset: Int, order: SortingOrder? = null, orderDirection: SortingDirection? = null): Result<List<Product>>

    suspend fun getGenres(): Result<List<Genre>>

    suspend fun getVodGenres(): Result<List<VodGenre>>

    suspend fun getOffers(serialNumber: String?): Result<List<Offers>>

    /**
     * serialNumber is nullable here as in getOffers, while the offer uuid is required.
     */
    suspend fun getOfferDetails(uuid: String, serialNumber: String?): Result<OfferDetails>

    suspend fun sendDocument(offerUuid: String, email: String?): Result<Order>

    /**
     * Returns only the uuids, while getFavouriteProducts returns full Product objects.
     * getAvailableProductUuids and getAvailableProducts follow the same pairing.
     */
    suspend fun getFavouriteProductUuids(): Result<List<String>>

    suspend fun getFavouriteProducts(): Result<List<Product>>

    suspend fun addProductToFavourites(productUuid: String, type: String): Result<Unit>

    suspend fun removeProductFromFavourites(productUuid: String): Result<Unit>

    suspend fun getWatchingTimeList(): Result<List<ContinueWatching>>

    suspend fun getWatchingTime(productUuid: String?): Result<ContinueWatchingSingle>

    /**
     * Both the uuid and the time are passed straight through. The uuid may be null here and in
     * getWatchingTime, but deleteWatchingTime requires a non-null one.
     */
    suspend fun updateWatchingTime(productUuid: String?, time: Int): Result<Unit>

    suspend fun deleteWatchingTime(productUuid: String): Result<Unit>

    suspend fun getPaymentToken(): Result<PaymentToken>

    suspend fun getWallet(): Result<Wallet>

    /**
     * promotionId defaults to null and updateSubscription to false, so initPayment(uuid, priceId)
     * uses both defaults.
     */
    suspend fun initPayment(productUuid: String, priceId: Int, promotionId: Int? = null, updateSubscription: Boolean = false): Result<Unit>

    /**
     * This is the first of three buy overloads, and it returns Unit. Only pin has a default, so
     * promotionId and promotionCode must always be passed, even as null. A call like buy(uuid, 1,
     * null, null, null) also matches the third overload, because both accept nulls in those
     * positions. Kotlin reports that as ambiguous, so typed values or named arguments are needed.
     */
    suspend fun buy(productUuid: String, priceId: Int, pin: String? = null, promotionId: Int?, promotionCode: String?): Result<Unit>

    /**
     * This overload is selected by its ExternalPaymentData argument. It takes promotionId as
     * String? rather than Int? and returns a PaymentResult instead of Unit.
     */
    suspend fun buy(productUuid: String?, priceId: Int, externalPaymentData: ExternalPaymentData, promotionId: String?,
            promotionCode: String?): Result<PaymentResult>

    /**
     * This overload takes an orderId and a serialNumber in place of the promotion values.
     */
    suspend fun buy(productUuid: String, priceId: Int, orderId: String?, pin: String?, serialNumber: String?): Result<Unit>

    suspend fun getPayments(): Result<Payments>

    suspend fun getAccountSystemList(): Result<List<AccountSystem>>

    suspend fun getPaymentRegulationDetails(system: String): Result<PaymentRegulations>

    suspend fun getPaymentAgreements(type: String): Result<List<Agreement>>

    suspend fun getLastPaymentGatewayType(): Result<LastGateway>

    suspend fun getProductGenreList(): Result<List<Genre>>

    /**
     * Four PIN checks share the PinSuccess result: adult, payments, parental and account. Only
     * isParentalPinValid accepts a null pin.
     */
    suspend fun isAdultPinValid(pin: String): Result<PinSuccess>

    suspend fun isPaymentsPinValid(pin: String): Result<PinSuccess>

    suspend fun getPurchasesHistory(): Result<Purchases>

    suspend fun getAvailableProductUuids(): Result<List<String>>

    suspend fun getAvailableProducts(): Result<List<Product>>

    suspend fun getAvailablePromotionIds(): Result<List<Int>>

    suspend fun getPromotionPrices(code: String?, uuid: String?): Result<Price>

    /**
     * Takes the same nullable code and uuid as getPromotionPrices, but returns prices broken down
     * by payment method instead of a single Price.
     */
    suspend fun getPromotionPricesForPaymentMethods(code: String?, uuid: String?): Result<PromotionPricesByMethods>

    suspend fun getPacketDetails(packetUuid: String): Result<PacketDetails>

    suspend fun getPacketProducts(packetUuid: String): Result<List<Product>>

    suspend fun getAvailablePacketsForProduct(productUuid: String): Result<PacketHeader>

    suspend fun getRegisterAgreements(): Result<List<Agreement>>

    suspend fun getAgreementList(): Result<List<Agreement>>

    suspend fun getChannels(): Result<ChannelsBox>

    /**
     * ClosedRange includes both endpoints, so programmes at the range's start and end dates fall
     * inside it. getChannelEpg takes the same range plus one channel uuid and returns the same
     * list type.
     */
    suspend fun getChannelsEpg(timeRange: ClosedRange<Date>): Result<List<CurrentProgrammesBox>>

    suspend fun getProgrammeEmissions(programmeUuid: String): Result<List<Programme>>

    suspend fun getProgramme(programmeUuid: String): Result<ProgrammeDetails>

    suspend fun getChannelEpg(channelUuid: String, timeRange: ClosedRange<Date>): Result<List<CurrentProgrammesBox>>

    /**
     * The success value is itself nullable, so callers must handle a successful null separately
     * from a failed Result.
     */
    suspend fun getChannelsLastUpdateDate(): Result<String?>

    /**
     * Takes an Int channel id rather than a uuid, as getRecommendedProgrammes does with its
     * programme id.
     */
    suspend fun getRecommendedChannels(channelId: Int): Result<List<Channel>>

    suspend fun getRecommendedProgrammes(programmeId: Int): Result<List<Programme>>

    /**
     * Returns a single Product, unlike search and searchProduct, which return a ProductBox.
     */
    suspend fun searchChannel(keyword: String): Result<Product>

    suspend fun getNpvrRecordingTime(): Result<NpvrLimit>

    suspend fun getNpvrRecordings(): Result<List<NpvrRecording>>

    /**
     * Adds a recording by programme uuid, but removeNpvrRecording identifies it by an Int id, such
     * as one taken from getNpvrRecordings.
     */
    suspend fun addNpvrRecording(programmeUuid: String): Result<Unit>

    suspend fun removeNpvrRecording(id: Int): Result<Unit>

    suspend fun getListOfDevices(): Result<List<Device>>

    suspend fun removeDevice(uid: String): Result<Unit>

    suspend fun renameDevice(deviceName: DeviceName): Result<Unit>

    suspend fun pingVideoSession(videoSessionId: String?): Result<VideoSessionPingResponse>

    /**
     * Returns a RefreshedToken model rather than Unit.
     */
    suspend fun prolongUserSession(): Result<RefreshedToken>

    suspend fun getLoginCode(): Result<CodeResponse>

    suspend fun loginByCode(code: String): Result<LoginResponse>

    /**
     * loginByCode and authoriseLoginByCode take the same code string but return different response
     * types. getLoginCode is the call here that returns a CodeResponse.
     */
    suspend fun authoriseLoginByCode(code: String): Result<AuthoriseLoginResponse>

    suspend fun getApiVersion(): Result<ApiVersion>

    /**
     * A success holding false is distinct from a failed Result, so both cases need handling. The
     * Boolean results of the store purchase and subscribe calls work the same way.
     */
    suspend fun getSubscriberLocalActive(): Result<Boolean>

    suspend fun getMenuItems(): Result<Document<Menus>>

    suspend fun getNotifications(reminderType: String): Result<List<Notification>>

    suspend fun addNotification(productUuid: String, sendMinutesBefore: Int, productType: String): Result<Unit>

    suspend fun removeNotification(notificationId: Int): Result<Unit>

    suspend fun logoutUser(): Result<Unit>

    suspend fun sendNotificationToken(token: String?): Result<Unit>

    suspend fun getSubscriptions(): Result<List<Subscription>>

    /**
     * Subscriptions are cancelled by Int id, while getSubscriptions returns the Subscription
     * models.
     */
    suspend fun cancelSubscription(subscriptionId: Int): Result<Unit>

    /**
     * esn and intents are required, while serialNumber may be null.
     */
    suspend fun getNetflixToken(serialNumber: String?, esn: String, intents: List<String>): Result<NetflixToken>

    suspend fun setHideUnavailableChannels(shouldHide: Boolean): Result<Unit>

    suspend fun getActiveSubscriptionCards(): Result<List<SubscriptionCard>>

    suspend fun getInAppSubscriptions(): Result<List<SubscriptionInApp>>

    suspend fun buyGooglePlayProduct(productUuid: String, priceId: Int, googlePlayBuyParameters: GooglePlayBuyParameters): Result<Boolean>

    suspend fun buyAppStoreProduct(productUuid: String, priceId: Int, appStoreBuyParameters: AppStoreBuyParameters): Result<Boolean>

    suspend fun registerUser(registerParams: RegisterParams): Result<RegisterResponse>

    suspend fun toggleDevice(toggleDeviceParams: ToggleDeviceParams): Result<UserDetails>

    suspend fun getDeviceList(): Result<List<Device>>

    suspend fun isParentalPinValid(pin: String?): Result<PinSuccess>

    suspend fun getEpisodesQueue(episodeUuid: String?): Result<EpisodesQueue>

    suspend fun getServerInfo(): Result<ServerInfo>

    /**
     * The four change-PIN calls (adult, payment, account and parental control) all take the same
     * ChangePinRequest model.
     */
    suspend fun changeAdultPin(changePinRequest: ChangePinRequest): Result<Unit>

    suspend fun changePaymentPin(changePinRequest: ChangePinRequest): Result<Unit>

    suspend fun changeAccountPin(changePinRequest: ChangePinRequest): Result<Unit>

    suspend fun changeParentalControlPin(changePinRequest: ChangePinRequest): Result<Unit>

    suspend fun getUserDetails(): Result<UserDetails>

    suspend fun confirmAgreement(agreement: AgreementConfirmation): Result<Unit>

    suspend fun isAccountPinValid(pin: String): Result<PinSuccess>

    suspend fun createContact(contactForm: ContactForm): Result<Unit>

    /**
     * The app check token is a separate argument on every login variant except loginByCode; a null
     * token sends no header.
     */
    suspend fun loginWithExternalToken(params: LoginExternalParams, appCheckToken: String?): Result<LoginResponse>

    /**
     * As with loginMultipleAccount, the app check token is passed separately from the login
     * parameters.
     */
    suspend fun autoLoginUserVott(loginParams: AutoLoginParams, appCheckToken: String?): Result<LoginResponse>

    /**
     * Unlike the other login calls, this one takes both an external token and an app check token.
     * A null one sends no header.
     */
    suspend fun loginUser(loginParams: LoginParams, externalToken: String?, appCheckToken: String?): Result<LoginResponse>

    suspend fun loginMultipleAccount(accountParams: MultipleAccountParams, appCheckToken: String?): Result<LoginResponse>

    suspend fun requestChangePasswordEmail(email: String): Result<Unit>

    suspend fun getRecorders(): Result<List<StbRecorder>>

    suspend fun getRecordings(recorderId: String): Result<List<Recording>>

    /**
     * Set-top box recordings require a non-null stbId and pin for both add and remove, whereas the
     * NPVR calls take neither. The recorder ids passed to getRecordings are plain strings.
     */
    suspend fun addRecording(programmeUuid: String, stbId: String, pin: String): Result<Unit>

    suspend fun removeRecording(recordingId: String, stbId: String, pin: String): Result<Unit>

    suspend fun enableParentalControl(rating: String): Result<ParentalControlResponse>

    suspend fun unlockParentalControl(pin: ParentPin): Result<ParentalControlResponse>

    /**
     * Accepts a null session id, matching the String? that getPlayerPlaylist and pingVideoSession
     * take.
     */
    suspend fun removeVideoSession(videoSessionId: String?): Result<Unit>

    suspend fun getListOfActiveDevices(): Result<List<Device>>

    suspend fun replaceDevice(replaceDeviceParams: ReplaceDeviceParams): Result<Unit>

    /**
     * versionName and serialNumber may be null here, but sendBuildData requires a versionName and
     * takes no serial number. Both calls return AppUpdateData.
     */
    suspend fun getAppUpdate(versionCode: Int, packageId: String, serialNumber: String?, versionName: String?): Result<AppUpdateData>

    suspend fun sendBuildData(versionCode: Int, packageId: String, versionName: String): Result<AppUpdateData>

    /**
     * Only castType has a default. isNpvr is a nullable Boolean, so callers can pass true, false
     * or null.
     */
    suspend fun getPlayerConfiguration(uuid: String, type: String?, programmeUuid: String?, trailerId: String?, isNpvr: Boolean?, castType: String? = null): Result<PlayerConfiguration>

    /**
     * Both the product uuid and the period are nullable Int or String values passed through
     * unchanged.
     */
    suspend fun getAllPricesForPeriod(productUuid: String?, period: Int?): Result<List<PaymentForPeriod>>

    suspend fun getServers(): Result<Diagnostic>

    /**
     * Looks up a String for a uuid and priceId pair. The three calls after it have the same shape.
     */
    suspend fun getAppStoreOneTimeProductExternalProductId(uuid: String, priceId: Int): Result<String>

    suspend fun getGooglePlayOneTimeProductExternalProductId(uuid: String, priceId: Int): Result<String>

    suspend fun getApSubscriptionExternalProductId(uuid: String, priceId: Int): Result<String>

    suspend fun getGpSubscriptionExternalProductId(uuid: String, priceId: Int): Result<String>

    /**
     * Takes the same uuid and priceId as getApSubscriptionExternalProductId, plus a receipt
     * string.
     */
    suspend fun subscribeAp(uuid: String, priceId: Int, receipt: String): Result<Boolean>

    /**
     * Mirrors subscribeAp, but takes a token in place of a receipt, and pairs by name with
     * getGpSubscriptionExternalProductId.
     */
    suspend fun subscribeGp(uuid: String, priceId: Int, token: String): Result<Boolean>
}
