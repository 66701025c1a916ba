/*
 * Captures M4 over the programme tap, channel logo tap, more-options tap and replay tap action
 * types as one runtime type token.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple4.M4
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnChannelLogoTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeMoreOptionsTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeReplayTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction

import org.kodein.type.TypeReference

/**
 * Argument order is part of the captured type, so putting the same four action types in another
 * order would describe a different type.
 */
internal class AdapterModuleFactory1 : TypeReference<M4<OnProgrammeTapAction, OnChannelLogoTapAction, OnProgrammeMoreOptionsTapAction, OnProgrammeReplayTapAction>>()
