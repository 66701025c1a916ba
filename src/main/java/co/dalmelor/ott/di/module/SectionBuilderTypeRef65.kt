/*
 * Captures an M4 of the channel, programme, VOD and banner tap actions as one Kodein type token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple4.M4
import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.OnBannerTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import org.kodein.type.TypeReference

/**
 * Argument order matters here: swapping any two of the four arguments yields a distinct captured
 * type.
 */
internal class SectionBuilderTypeRef65 : TypeReference<M4<OnChannelTapAction, OnProgrammeTapAction, OnVodTapAction, OnBannerTapAction>>()
