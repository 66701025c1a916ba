/*
 * Supplies Kodein with a TypeReference token for SelectableProgrammeListAdapter, used as a binding
 * or lookup key.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.shared.adapter.SelectableProgrammeListAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference34 : TypeReference<SelectableProgrammeListAdapter>()
