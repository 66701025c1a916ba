/*
 * Subclasses Kodein's TypeReference so that the generic superclass keeps the full OnVodTapAction
 * type for reading at runtime.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import org.kodein.type.TypeReference

internal class AdapterModuleFactory109: TypeReference<OnVodTapAction>()
