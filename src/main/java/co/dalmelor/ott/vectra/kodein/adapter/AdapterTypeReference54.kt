/*
 * Gives Kodein a runtime type token for NpvrListAdapter via TypeReference.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.recordings.list.NpvrListAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference54 : TypeReference<NpvrListAdapter>()
