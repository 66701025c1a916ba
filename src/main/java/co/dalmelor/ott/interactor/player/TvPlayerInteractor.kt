/*
 * Gathers the player contract together with the EPG, channel, VOD, recording, parental-control,
 * promotion, logo and refresh interfaces, so one object serves the TV player for all of them. On
 * top of those it adds programme lookup by date and channel, adult PIN checking, switching adult
 * content on and adult-channel filtering. It also adds VOD favourite toggling, a multicast check,
 * the maximum bitrate and a tutorial check.
 */
package co.dalmelor.ott.interactor.player

import co.dalmelor.ott.interactor.base.StateSourceInteractor
import co.dalmelor.ott.interactor.channelDetails.TvChannelDetailsInteractor
import co.dalmelor.ott.interactor.epgList.EpgListInteractor
import co.dalmelor.ott.service.epg.model.ChannelAndProgrammePair
import co.dalmelor.ott.interactor.logo.LogoInteractor
import co.dalmelor.ott.interactor.refresh.register.RegisterRefreshInteractor
import co.dalmelor.ott.interactor.refresh.trigger.TriggerRefreshInteractor
import co.dalmelor.ott.interactor.shared.ChannelProvider
import co.dalmelor.ott.interactor.shared.EpisodesProvider
import co.dalmelor.ott.interactor.shared.ParentalControlPreviewRatingProvider
import co.dalmelor.ott.interactor.shared.ParentalControlRatingProvider
import co.dalmelor.ott.interactor.shared.PromotionsProvider
import co.dalmelor.ott.interactor.tvNpvr.TvNpvrRecordingsInteractor
import co.dalmelor.ott.interactor.vodDetails.VodDetailsInteractor
import co.dalmelor.ott.service.api.model.PinSuccess
import co.dalmelor.ott.service.parentalControl.adult.AdultContentProvider
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.util.date.Date

interface TvPlayerInteractor : PlayerInteractor, EpgListInteractor, TvChannelDetailsInteractor, StateSourceInteractor, VodDetailsInteractor, TvNpvrRecordingsInteractor, ParentalControlPreviewRatingProvider, EpisodesProvider, PromotionsProvider, ChannelProvider, ParentalControlRatingProvider, LogoInteractor, RegisterRefreshInteractor, AdultContentProvider, TriggerRefreshInteractor {

    suspend fun getProgrammesForDateAndId(
        date: Date,
        channelUuid: String
    ): Result<List<Programme>>

    /**
     * A successful Result may hold null, so success alone does not mean a PinSuccess value is
     * present.
     */
    suspend fun isAdultPinValid(pin: String): Result<PinSuccess?>

    /**
     * Per the filter's contract below, switching adult content on means
     * applyConfigAdultChannelsFilter stops leaving out pairs on adult channels.
     */
    fun setAdultContentEnabled()

    /**
     * Leaves out the pairs on adult channels while adult content is switched off.
     */
    fun applyConfigAdultChannelsFilter(pairs: List<ChannelAndProgrammePair>): List<ChannelAndProgrammePair>

    /**
     * Takes no target state, so the caller cannot choose on or off, and the resulting Boolean
     * comes back inside Result.
     */
    suspend fun toggleFavouriteStateForVod(vodUuid: String): Result<Boolean>

    /**
     * Answers through the callback instead of a return value, so callers must act on the Boolean
     * inside action, which may run after this call returns.
     */
    fun canPlayMulticast(action: (Boolean) -> Unit)

    /**
     * The result is nullable, so callers need a path for when no maximum bitrate is returned.
     */
    fun getVideoMaxBitrate(): Int?

    fun canShowTutorial(): Boolean
}
