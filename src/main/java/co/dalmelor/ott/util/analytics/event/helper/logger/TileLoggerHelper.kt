/*
 * Declares one selection-logging method per tile model: banner, channel, episode, programme,
 * recording, VOD and large programme tiles. Each method has its own name rather than sharing an
 * overload, so a caller picks the method by the tile type it holds.
 */
package co.dalmelor.ott.util.analytics.event.helper.logger

import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.model.EpisodeTile
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.BannerTile
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

interface TileLoggerHelper {

    fun logOnSelectBannerTile(tile: BannerTile)

    fun logOnSelectChannelTile(tile: ChannelTile)

    fun logOnSelectEpisodeTile(tile: EpisodeTile)

    fun logOnSelectProgrammeTile(tile: ProgrammeTile)

    fun logOnSelectNpvrRecordingTile(tile: NpvrRecordingTile)

    fun logOnSelectVodTile(tile: VodTile)

    fun logOnSelectProgrammeLargeTile(tile: ProgrammeLargeTile)

}
