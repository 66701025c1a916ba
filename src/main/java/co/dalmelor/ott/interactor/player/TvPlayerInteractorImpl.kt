/*
 * A facade for the TV player screen that answers every player request by forwarding it to one
 * collaborator. It does no work of its own beyond that, apart from filtering channel pairs for
 * adult content. Most interfaces are satisfied by Kotlin class delegation, while channel details,
 * EPG-for-channel, parental-control, account and config calls are forwarded by hand. Progress
 * comes from the inherited StateSourceInteractorImpl. One shared Timer drives periodic refreshes,
 * so the start and stop calls act on the same instance.
 */
package co.dalmelor.ott.interactor.player

import co.dalmelor.ott.di.DIInteractorTag
import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.base.StateSourceInteractorImpl
import co.dalmelor.ott.interactor.channelDetails.TvChannelDetailsInteractor
import co.dalmelor.ott.interactor.epgForChannel.EpgForChannelInteractor
import co.dalmelor.ott.interactor.epgList.EpgListInteractor
import co.dalmelor.ott.interactor.logo.LogoInteractor
import co.dalmelor.ott.interactor.refresh.register.RegisterRefreshInteractor
import co.dalmelor.ott.interactor.refresh.trigger.TriggerRefreshInteractor
import co.dalmelor.ott.interactor.season.SeasonDetailsInteractor
import co.dalmelor.ott.interactor.tvNpvr.TvNpvrRecordingsInteractor
import co.dalmelor.ott.interactor.vodDetails.VodDetailsInteractor
import co.dalmelor.ott.repository.base.ChannelListenerRepository
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.account.account.model.AccountType
import co.dalmelor.ott.service.account.sessionService.SessionService
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.api.model.AccountSystem
import co.dalmelor.ott.service.api.model.PinSuccess
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.service.epg.model.ChannelAndProgrammePair
import co.dalmelor.ott.service.epg.state.LiveEpgStateObserver
import co.dalmelor.ott.service.favourite.FavouritesService
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import co.dalmelor.ott.service.player.config.PlayerConfigSaver
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.tutorialService.TutorialService
import co.dalmelor.ott.service.vod.model.Episode
import co.dalmelor.ott.service.vod.model.MovieDetails
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.range.TimeRangeBuilder
import co.dalmelor.ott.util.remoteConfig.provider.RemoteConfigProvider
import co.dalmelor.ott.util.timer.Timer

import org.kodein.di.direct
import org.kodein.di.instance

/**
 * PlayerInteractor and EpgListInteractor are looked up in DiProvider.di when the object is built,
 * so that container must already hold both bindings, the second under the EPG_LIST_INTERACTOR tag.
 * TvChannelDetailsInteractor is implemented by hand rather than delegated. Explicit overrides in
 * this class take precedence over the delegates, so getVodDetails below is served by
 * apiClientService and not by vodDetailsInteractor.
 */
class TvPlayerInteractorImpl(
    private val channelDetailsInteractor: TvChannelDetailsInteractor,
    private val epgForChannelInteractor: EpgForChannelInteractor,
    epgService: EpgService,
    timeRangeBuilder: TimeRangeBuilder,
    private val playCommandRepository: ChannelListenerRepository<PlayCommandParameters>,
    vodDetailsInteractor: VodDetailsInteractor,
    private val timer: Timer,
    private val refreshTimeInMilliseconds: Long,
    private val tvNpvrRecordingsInteractor: TvNpvrRecordingsInteractor,
    private val restrictAccessContentService: RestrictAccessContentService,
    private val seasonDetailsInteractor: SeasonDetailsInteractor,
    private val tutorialService: TutorialService,
    logoInteractor: LogoInteractor,
    registerRefreshInteractor: RegisterRefreshInteractor,
    triggerRefreshInteractor: TriggerRefreshInteractor,
    private val favouritesService: FavouritesService,
    private val apiClientService: ApiClientService,
    private val accountService: AccountService,
    private val sessionService: SessionService,
    private val playerConfigSaver: PlayerConfigSaver,
    private val remoteConfigProvider: RemoteConfigProvider
) : StateSourceInteractorImpl(epgService, timeRangeBuilder), TvPlayerInteractor,
    PlayerInteractor by DiProvider.di.direct.instance<PlayerInteractor>(),
    EpgListInteractor by DiProvider.di.direct.instance<EpgListInteractor>(tag = DIInteractorTag.EPG_LIST_INTERACTOR),
    TvChannelDetailsInteractor,
    VodDetailsInteractor by vodDetailsInteractor,
    TvNpvrRecordingsInteractor by tvNpvrRecordingsInteractor,
    LogoInteractor by logoInteractor,
    RegisterRefreshInteractor by registerRefreshInteractor,
    TriggerRefreshInteractor by triggerRefreshInteractor {

    /**
     * Channel-related methods
     */
    override suspend fun getChannel(channelUuid: String) =
        channelDetailsInteractor.getChannel(channelUuid)

    // Programme lookup also goes through the channel-details interactor, not through the EPG
    // interactors.
    override suspend fun getProgramme(programmeUuid: String) =
        channelDetailsInteractor.getProgramme(programmeUuid)

    override suspend fun getFavouriteStatusForChannel(channelUuid: String) =
        channelDetailsInteractor.getFavouriteStatusForChannel(channelUuid)

    // Channel favourites are toggled through the channel-details interactor.
    override suspend fun toggleFavouriteStateForChannel(channelUuid: String) =
        channelDetailsInteractor.toggleFavouriteStateForChannel(channelUuid)

    // VOD favourites skip that interactor and go straight to favouritesService, tagged with
    // ProductType.VOD so the service knows the uuid is a VOD item.
    override suspend fun toggleFavouriteStateForVod(vodUuid: String): Result<Boolean> {
        return favouritesService.toggleFavoriteState(vodUuid, ProductType.VOD)
    }


    /**
     * Getting programmes for channel list
     */
    override suspend fun getProgrammesForDateAndId(date: Date, channelUuid: String) =
        epgForChannelInteractor.getProgrammesForDateAndId(date, channelUuid)

    // Observers are registered on epgForChannelInteractor, so live EPG updates arrive from that
    // interactor's state and not from this class.
    override fun addStateObserver(observer: LiveEpgStateObserver) {
        epgForChannelInteractor.addStateObserver(observer)
    }

    override fun removeStateObserver(observer: LiveEpgStateObserver) {
        epgForChannelInteractor.removeStateObserver(observer)
    }

    // Pins the result to StateSourceInteractorImpl's implementation, which was built with the same
    // epgService and timeRangeBuilder.
    override fun getProgress(since: Date, till: Date): Double {
        return super.getProgress(since, till)
    }

    // Published commands reach whoever listens on playCommandRepository; this method does not play
    // anything itself.
    override fun offerPlayCommand(commandParameters: PlayCommandParameters) {
        playCommandRepository.offerValue(commandParameters)
    }

    // Uses the interval given at construction. The overload below starts the same timer with a
    // caller-chosen interval.
    override fun startTimer(action: () -> Unit) {
        timer.start(refreshTimeInMilliseconds, action)
    }

    override fun startTimer(action: () -> Unit, refreshTimeInMs: Long) {
        timer.start(refreshTimeInMs, action)
    }

    // Because only one Timer exists, this stops whichever interval was started last.
    override fun stopTimer() {
        timer.stop()
    }


    /**
     * Restricted Access Content
     */
    override fun isProgrammePreviewDisabled(programme: Programme, isChannelAdult: Boolean?): Boolean {
        // A null isChannelAdult is passed through unchanged, so the service decides how an unknown
        // adult flag is treated.
        return restrictAccessContentService.isProgrammeBlockedPreview(
            programme,
            isChannelAdult
        )
    }

    // The decision rests on both the rating and the programme's start time, and a null rating is
    // left to the service.
    override fun isProgrammeBlockedByPc(programmePcRating: Int?, since: Date): Boolean {
        return restrictAccessContentService.isProgrammeBlocked(programmePcRating, since)
    }

    override fun isAdultContentEnabled(): Boolean {
        return restrictAccessContentService.isAdultContentEnabled()
    }

    override fun setAdultContentEnabled() {
        restrictAccessContentService.setAdultContentEnabled()
    }

    // Returns a new list without the pairs whose channel adult flag blocks previews, keeping the
    // original order. An empty input gives an empty list.
    override fun applyConfigAdultChannelsFilter(pairs: List<ChannelAndProgrammePair>): List<ChannelAndProgrammePair> =
        pairs.filterNot { restrictAccessContentService.isPreviewBlockedByAdult(it.channel.isAdult) }

    override suspend fun getEpisodesOfSeason(uuid: String): Result<List<Episode>> {
        return seasonDetailsInteractor.getEpisodesOfSeason(uuid)
    }

    override fun canShowTutorial(): Boolean {
        return tutorialService.canShowTutorial()
    }

    // Each call fetches details through the API client instead of the delegated
    // VodDetailsInteractor.
    override suspend fun getVodDetails(uuid: String): Result<MovieDetails> {
        return apiClientService.getVodDetails(uuid)
    }

    // The PIN is checked by the account service, and the outcome comes back wrapped in a Result
    // rather than thrown.
    override suspend fun isAdultPinValid(pin: String): Result<PinSuccess> {
        return accountService.isAdultPinValid(pin)
    }

    // Read from the session on each access, so a later login or account switch is reflected
    // without rebuilding this object.
    override val accountType: AccountType
        get() = sessionService.accountType

    // Nullable, so callers must handle a session that has no account system.
    override val accountSystem: AccountSystem?
        get() = sessionService.accountSystem

    // Null is passed on as returned by the saved player config.
    override fun getVideoMaxBitrate(): Int? {
        return playerConfigSaver.getVideoMaxBitrate()
    }
    // The answer comes back through the callback, not as a return value.
    override fun canPlayMulticast(action: (Boolean) -> Unit) {
        remoteConfigProvider.canPlayMulticast(action)
    }
}
