/*
 * Kodein type token capturing ProgrammeEpgListAdapter as a runtime type for binding lookup.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.epg.list.list.channel.ProgrammeEpgListAdapter
import org.kodein.type.TypeReference

internal class ProgrammeEpgListAdapterType :
    TypeReference<ProgrammeEpgListAdapter>()
