/*
 * Keeps the ProgrammeTile argument of OnTapAction at runtime, so Kodein can tell it apart from
 * OnTapAction over other tiles.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import org.kodein.type.TypeReference

internal class AdapterTypeReference25 : TypeReference<OnTapAction<ProgrammeTile>>()
