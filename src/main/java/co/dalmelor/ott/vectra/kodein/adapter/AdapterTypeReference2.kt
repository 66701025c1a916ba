/*
 * Subclassing TypeReference lets Kodein read ProgrammeEpgListAdapter as a type token at runtime.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.epg.list.list.channel.ProgrammeEpgListAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference2 : TypeReference<ProgrammeEpgListAdapter>()
