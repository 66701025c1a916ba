/*
 * Captures M3 of OnChannelTapAction, OnProgrammeTapAction and OnVodTapAction, in that order, as a
 * Kodein TypeReference that keeps all three arguments after erasure.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef47 : TypeReference<M3<OnChannelTapAction,
        OnProgrammeTapAction, OnVodTapAction>>()
