/*
 * Captures OnTvProgrammeGenreTapAction in a named TypeReference subclass, so its type is readable
 * through the generic superclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter.OnTvProgrammeGenreTapAction
import org.kodein.type.TypeReference

internal class AdapterModuleFactory123: TypeReference<OnTvProgrammeGenreTapAction>()
