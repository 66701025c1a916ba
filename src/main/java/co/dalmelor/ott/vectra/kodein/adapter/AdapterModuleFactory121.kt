/*
 * Captures OnTvProgrammeDateTapAction in a named TypeReference subclass, whose generic superclass
 * records the type for Kodein lookups.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter.OnTvProgrammeDateTapAction
import org.kodein.type.TypeReference

internal class AdapterModuleFactory121: TypeReference<OnTvProgrammeDateTapAction>()
