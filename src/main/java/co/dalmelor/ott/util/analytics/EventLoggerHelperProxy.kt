/*
 * Forwards every EventLoggerHelper call, with its arguments unchanged, to a single helper taken
 * from the Kodein container when the proxy is constructed. No method adds logic of its own: there
 * is no null filtering, batching or threading here, so every event rule lives in the delegate. The
 * delegate is fetched in a field initializer, so DiProvider.di must already hold the binding
 * before any proxy instance is created. After that, each call on one proxy reaches the same
 * delegate instance.
 */
package co.dalmelor.ott.util.analytics

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.service.api.error.OttApiError
import co.dalmelor.ott.service.player.model.VideoType
import co.dalmelor.ott.util.analytics.event.CommonFirebaseAnalyticsItemType
import co.dalmelor.ott.util.analytics.event.helper.EventLoggerHelper
import co.dalmelor.ott.util.analytics.factory.Analytics
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.model.EpisodeTile
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.BannerTile
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

import org.kodein.di.direct
import org.kodein.di.instance

/**
 * Every method is forwarded by hand, so a new abstract method added to EventLoggerHelper must also
 * be forwarded here, or this class stops compiling.
 */
class EventLoggerHelperProxy : EventLoggerHelper {
    // The Firebase-backed helper is resolved from a factory binding keyed by the analytics type
    private val delegate = DiProvider.di.direct.instance<Analytics.Firebase, EventLoggerHelper>(
        arg = Analytics.Firebase
    )

    override fun logOnSelectBannerTile(tile: BannerTile) {
        delegate.logOnSelectBannerTile(tile)
    }

    override fun logOnSelectChannelTile(tile: ChannelTile) {
        delegate.logOnSelectChannelTile(tile)
    }

    override fun logOnSelectEpisodeTile(tile: EpisodeTile) {
        delegate.logOnSelectEpisodeTile(tile)
    }

    override fun logOnSelectNpvrRecordingTile(tile: NpvrRecordingTile) {
        delegate.logOnSelectNpvrRecordingTile(tile)
    }

    override fun logOnSelectProgrammeLargeTile(tile: ProgrammeLargeTile) {
        delegate.logOnSelectProgrammeLargeTile(tile)
    }

    override fun logOnSelectProgrammeTile(tile: ProgrammeTile) {
        delegate.logOnSelectProgrammeTile(tile)
    }

    override fun logOnSelectVodTile(tile: VodTile) {
        delegate.logOnSelectVodTile(tile)
    }

    /**
     * videoUrl may be null here and in onMulticastFallback; it reaches the delegate as it is, with
     * no check.
     */
    override fun onChunkDownloadFailed(videoUrl: String?) {
        delegate.onChunkDownloadFailed(videoUrl)
    }

    override fun onLogin(login: String) {
        delegate.onLogin(login)
    }

    override fun onMulticastFallback(videoUrl: String?) {
        delegate.onMulticastFallback(videoUrl)
    }

    override fun onOpenApp(packageName: String) {
        delegate.onOpenApp(packageName)
    }

    override fun onPurchase(uuid: String, title: String) {
        delegate.onPurchase(uuid, title)
    }

    override fun onQualityChange(videoUrl: String, videoQuality: Int?) {
        delegate.onQualityChange(videoUrl, videoQuality)
    }

    override fun onRefreshSession() {
        delegate.onRefreshSession()
    }

    /**
     * ViewType binds the view to the presenter's own view type, and the same type argument is
     * passed on, so the delegate gets the pair exactly as the caller typed it.
     */
    override fun <ViewType : BaseCommonView<*>> onScreen(presenter: BasePresenter<ViewType>, view: ViewType) {
        delegate.onScreen(presenter, view)
    }

    override fun onSearch(query: String) {
        delegate.onSearch(query)
    }

    override fun onSelectItem(uuid: String?, title: String?, itemType: CommonFirebaseAnalyticsItemType, subUuid: String?, subTitle: String?) {
        delegate.onSelectItem(uuid, title, itemType, subUuid, subTitle)
    }

    override fun onStandbyPause() {
        delegate.onStandbyPause()
    }

    override fun onStandbyResume() {
        delegate.onStandbyResume()
    }

    override fun onStartVideo(uuid: String?, type: VideoType?, title: String?, subUuid: String?, subTitle: String?, sessionId: String, isMulticast: Boolean) {
        delegate.onStartVideo(uuid, type, title, subUuid, subTitle, sessionId, isMulticast)
    }

    override fun onStartVideoError(apiError: OttApiError?, uuid: String?, type: VideoType?, title: String?, subUuid: String?, subTitle: String?, defaultErrorMessage: String?) {
        delegate.onStartVideoError(apiError, uuid, type, title, subUuid, subTitle, defaultErrorMessage)
    }

    /**
     * startSessionDate is nullable while endSessionDate is not; both are forwarded without any
     * check, as are the nullable identifiers before them.
     */
    override fun onStopVideo(uuid: String?, type: VideoType?, title: String?, subUuid: String?, subTitle: String?, sessionId: String, startSessionDate: Date?, endSessionDate: Date, isMulticast: Boolean) {
        delegate.onStopVideo(uuid, type, title, subUuid, subTitle, sessionId, startSessionDate, endSessionDate, isMulticast)
    }
}
