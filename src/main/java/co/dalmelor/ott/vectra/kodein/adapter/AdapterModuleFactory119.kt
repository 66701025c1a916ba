/*
 * Captures OnSeasonTapAction in a named TypeReference subclass, so its type is recorded for Kodein
 * lookups.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.seriesProductDetails.cell.OnSeasonTapAction
import org.kodein.type.TypeReference

internal class AdapterModuleFactory119: TypeReference<OnSeasonTapAction>()
