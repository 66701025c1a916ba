/*
 * Captures OnTapAction parameterised with ProgrammeTile, which is a different type token from
 * OnTapAction parameterised with ChannelTile or other tiles.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import org.kodein.type.TypeReference

internal class AdapterModuleFactory115: TypeReference<OnTapAction<ProgrammeTile>>()
