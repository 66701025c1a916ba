/*
 * Captures RecommendedProgrammeListAdapter as the type argument of a named TypeReference subclass
 * for Kodein type resolution.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.shared.adapter.recommended.RecommendedProgrammeListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleFactory116: TypeReference<RecommendedProgrammeListAdapter>()
