/*
 * Turns app actions into calls on the injected EventLogger, each pairing an Event with Param
 * key-value pairs: login, purchase, search, item selection, video start, stop and errors, quality
 * changes and standby. The tile helpers do not log directly. They map each tile's fields onto
 * onSelectItem, using the channel as the main item and the programme or recording as the sub-item
 * where a tile has both. Private helpers derive the shared values: the lowercase video type, the
 * multicast or unicast variant, the session length in milliseconds and a screen name cut from the
 * view's toString. The logger is the only state, so the methods can be called in any order.
 */
package co.dalmelor.ott.util.analytics.event.helper

import co.dalmelor.ott.service.api.error.OttApiError
import co.dalmelor.ott.service.player.model.VideoType
import co.dalmelor.ott.service.programme.model.ProgrammeLocationInTime
import co.dalmelor.ott.util.analytics.event.CommonFirebaseAnalyticsItemType
import co.dalmelor.ott.util.analytics.event.Event
import co.dalmelor.ott.util.analytics.event.EventLogger
import co.dalmelor.ott.util.analytics.event.Param
import co.dalmelor.ott.util.analytics.event.to
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeUnit
import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.model.EpisodeTile
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.BannerTile
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

class EventLoggerHelperImpl(private val eventLogger: EventLogger) : EventLoggerHelper {


    override fun onLogin(login: String) {
        with(eventLogger) {
            logEvent(Event.Login, Param.Login to login)
        }
    }

    override fun onPurchase(uuid: String, title: String) {
        with(eventLogger) {
            logEvent(
                Event.Purchase,
                Param.Uuid to uuid,
                Param.Title to title
            )
        }
    }

    override fun onSearch(query: String) {
        with(eventLogger) {
            logEvent(Event.Search, Param.SearchTerm to query)
        }
    }

    /**
     * All item-selection logging goes through here. The channel, VOD, banner and episode helpers
     * leave out subUuid and subTitle, so those must have defaults declared in the interface,
     * because a Kotlin override cannot declare its own.
     */
    override fun onSelectItem(
        uuid: String?,
        title: String?,
        itemType: CommonFirebaseAnalyticsItemType,
        subUuid: String?,
        subTitle: String?
    ) {
        with(eventLogger) {
            logEvent(
                Event.SelectItem,
                Param.Uuid to uuid,
                Param.Title to title,
                Param.SubUuid to subUuid,
                Param.SubTitle to subTitle,
                Param.ContentType to itemType.asParameter
            )
        }
    }

    /**
     * There is no separate package parameter, so the Title param carries the package name.
     */
    override fun onOpenApp(packageName: String) {
        with(eventLogger) {
            logEvent(
                Event.OpenApp,
                Param.Title to packageName
            )
        }
    }

    /**
     * The same sessionId and multicast flag are sent again by onStopVideo, so a start and a stop
     * share the VideoSessionId and ItemVariant values.
     */
    override fun onStartVideo(
        uuid: String?,
        type: VideoType?,
        title: String?,
        subUuid: String?,
        subTitle: String?,
        sessionId: String,
        isMulticast: Boolean
    ) {
        with(eventLogger) {
            logEvent(
                Event.StartVideo,
                Param.Uuid to uuid,
                Param.Title to title,
                Param.ContentType to getVideoTypeOrDefault(type),
                Param.SubUuid to subUuid,
                Param.SubTitle to subTitle,
                Param.VideoSessionId to sessionId,
                Param.ItemVariant to getItemVariant(isMulticast)
            )
        }
    }

    override fun onStartVideoError(
        apiError: OttApiError?,
        uuid: String?,
        type: VideoType?,
        title: String?,
        subUuid: String?,
        subTitle: String?,
        defaultErrorMessage: String?
    ) {
        with(eventLogger) {
            // The API error's message takes priority over defaultErrorMessage. If both are null,
            // the exception param is given null.
            logEvent(
                Event.StartVideoError,
                Param.VideoSessionException to (apiError?.message ?: defaultErrorMessage),
                Param.Uuid to uuid,
                Param.ContentType to getVideoTypeOrDefault(type),
                Param.Title to title,
                Param.SubUuid to subUuid,
                Param.SubTitle to subTitle
            )
        }
    }

    override fun onStopVideo(
        uuid: String?,
        type: VideoType?,
        title: String?,
        subUuid: String?,
        subTitle: String?,
        sessionId: String,
        startSessionDate: Date?,
        endSessionDate: Date,
        isMulticast: Boolean
    ) {
        // For example, a start of 1000 ms and an end of 4500 ms give 3500. A null start gives 0.
        val sessionDuration = calculateVideoSessionDurationInMs(startSessionDate, endSessionDate)

        with(eventLogger) {
            logEvent(
                Event.StopVideo,
                Param.Value to sessionDuration,
                Param.Uuid to uuid,
                Param.Title to title,
                Param.ContentType to getVideoTypeOrDefault(type),
                Param.SubUuid to subUuid,
                Param.SubTitle to subTitle,
                Param.VideoSessionId to sessionId,
                Param.ItemVariant to getItemVariant(isMulticast)
            )
        }
    }

    override fun onRefreshSession() {
        with(eventLogger) {
            // The extend event always sends the constant 1 as its value.
            logEvent(
                Event.VideoSessionExtend,
                Param.ExtendVideoSession to EXTEND_VIDEO_SESSION_PARAM
            )
        }
    }

    override fun onMulticastFallback(videoUrl: String?) {
        with(eventLogger) {
            // A null URL is sent as an empty string, so Title always gets a String.
            logEvent(
                Event.VideoMulticastFallback,
                Param.Title to (videoUrl ?: "")
            )
        }
    }

    override fun onChunkDownloadFailed(videoUrl: String?) {
        with(eventLogger) {
            logEvent(
                Event.VideoChunkDownloadFailed,
                Param.Title to (videoUrl ?: "")
            )
        }
    }

    override fun onQualityChange(
        videoUrl: String,
        videoQuality: Int?
    ) {
        with(eventLogger) {
            // A null quality is replaced by "Auto", so VideoQuality gets either an Int bitrate or
            // that String.
            logEvent(
                Event.VideoQualityChange,
                Param.Title to videoUrl,
                Param.VideoQuality to (videoQuality ?: DEFAULT_VIDEO_QUALITY_BITRATE_VALUE)
            )
        }
    }

    override fun onStandbyResume() {
        // The standby events carry no params.
        eventLogger.logEvent(Event.StandbyResume)
    }

    override fun onStandbyPause() {
        eventLogger.logEvent(Event.StandbyPause)
    }

    //region Tile helpers
    override fun logOnSelectProgrammeLargeTile(tile: ProgrammeLargeTile) {
        // Large tiles are always reported as LIVE, with the channel as the item and the programme
        // as the sub-item.
        onSelectItem(
            uuid = tile.channelUuid,
            title = tile.channelTitle,
            itemType = CommonFirebaseAnalyticsItemType.LIVE,
            subUuid = tile.uuid,
            subTitle = tile.title
        )
    }

    override fun logOnSelectProgrammeTile(tile: ProgrammeTile) {
        // The type depends on the programme's position in time (see getType below), so past
        // programmes are logged as CATCHUP.
        onSelectItem(
            uuid = tile.channelUuid,
            title = tile.channelTitle,
            itemType = tile.getType(),
            subUuid = tile.uuid,
            subTitle = tile.title
        )
    }

    override fun logOnSelectChannelTile(tile: ChannelTile) {
        // A channel tile has no sub-item.
        onSelectItem(
            uuid = tile.uuid,
            title = tile.title,
            itemType = CommonFirebaseAnalyticsItemType.CHANNEL
        )
    }

    override fun logOnSelectNpvrRecordingTile(tile: NpvrRecordingTile) {
        // A recording is reported under its channel, with the recording itself as the sub-item.
        onSelectItem(
            uuid = tile.channelUuid,
            title = tile.channelTitle,
            itemType = CommonFirebaseAnalyticsItemType.NPVR_RECORDING,
            subUuid = tile.uuid,
            subTitle = tile.title
        )
    }

    override fun logOnSelectVodTile(tile: VodTile) {
        // The item type is derived from the VOD's own raw type instead of being fixed.
        onSelectItem(
            uuid = tile.uuid,
            title = tile.title,
            itemType = tile.getType()
        )
    }

    override fun logOnSelectBannerTile(tile: BannerTile) {
        onSelectItem(
            uuid = tile.uuid,
            title = tile.title,
            itemType = CommonFirebaseAnalyticsItemType.BANNER
        )
    }

    override fun logOnSelectEpisodeTile(tile: EpisodeTile) {
        onSelectItem(
            uuid = tile.uuid,
            title = tile.title,
            itemType = CommonFirebaseAnalyticsItemType.EPISODE
        )
    }

    //endregion

    //region Screen Events
    override fun <ViewType : BaseCommonView<*>> onScreen(
        presenter: BasePresenter<ViewType>,
        view: ViewType
    ) {
        // className receives the presenter's toString() result, not necessarily a plain class
        // name.
        eventLogger.logScreen(
            className = presenter.toString(),
            screenName = buildNameOrEmptyString(view)
        )
    }
    // endregion

    private fun <ViewType : BaseCommonView<*>> buildNameOrEmptyString(view: ViewType): String {
        // Keeps the text before the first "{". For example, "HomeView{id=3}" becomes "HomeView",
        // and a string with no "{" is returned whole.
        return view.toString().split(SPLIT_VIEW_NAME_DELIMETER).firstOrNull() ?: ""
    }

    /**
     * Only PAST maps to CATCHUP. Every other location value is treated as LIVE.
     */
    private fun ProgrammeTile.getType(): CommonFirebaseAnalyticsItemType =
        if (locationInTime == ProgrammeLocationInTime.PAST) CommonFirebaseAnalyticsItemType.CATCHUP
        else CommonFirebaseAnalyticsItemType.LIVE

    private fun VodTile.getType(): CommonFirebaseAnalyticsItemType =
        CommonFirebaseAnalyticsItemType.fromRawType(type.asParameter)

    /**
     * A null type falls back to UNAVAILABLE and is sent as "unavailable". Other types are sent as
     * their lowercased enum name.
     */
    private fun getVideoTypeOrDefault(videoType: VideoType?) = (videoType
        ?: VideoType.UNAVAILABLE).name.toLowerCase()

    /**
     * Both dates are converted to milliseconds and subtracted, end minus start.
     */
    private fun calculateVideoSessionDurationInMs(startDate: Date?, endDate: Date) =
        when {
            startDate != null -> {
                val startTimeMs = startDate.toUnit(TimeUnit.MILLISECOND)
                val endTimeMs = endDate.toUnit(TimeUnit.MILLISECOND)
                endTimeMs - startTimeMs
            }
            else -> DEFAULT_VIDEO_SESSION_DURATION_MS
        }

    /**
     * Produces the ItemVariant value shared by the start and stop events.
     */
    private fun getItemVariant(isMulticast: Boolean) =
        if (isMulticast) ITEM_VARIANT_MULTICAST else ITEM_VARIANT_UNICAST

    companion object {
        /**
         * The delimiter used by buildNameOrEmptyString to cut the screen name out of a view's
         * toString.
         */
        private const val SPLIT_VIEW_NAME_DELIMETER = "{"
        private const val EXTEND_VIDEO_SESSION_PARAM = 1
        private const val DEFAULT_VIDEO_QUALITY_BITRATE_VALUE = "Auto"
        /**
         * Used when the stop event has no start date.
         */
        private const val DEFAULT_VIDEO_SESSION_DURATION_MS = 0L
        private const val ITEM_VARIANT_MULTICAST = "multicast"
        private const val ITEM_VARIANT_UNICAST = "unicast"
    }
}
