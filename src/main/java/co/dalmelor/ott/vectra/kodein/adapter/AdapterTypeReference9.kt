/*
 * Captures OnTapAction<ProgrammeLargeTile> together with its type argument, so Kodein tells it
 * apart from OnTapAction over other tiles.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile
import org.kodein.type.TypeReference

internal class AdapterTypeReference9 : TypeReference<OnTapAction<ProgrammeLargeTile>>()
