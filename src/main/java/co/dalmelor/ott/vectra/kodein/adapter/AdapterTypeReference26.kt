/*
 * Gives Kodein a runtime type token for ProgrammeListAdapter through a TypeReference subclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.shared.adapter.ProgrammeListAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference26 : TypeReference<ProgrammeListAdapter>()
