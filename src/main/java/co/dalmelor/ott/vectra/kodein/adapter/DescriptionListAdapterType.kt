/*
 * Gives Kodein a type token for DescriptionListAdapter through the TypeReference superclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.DescriptionListAdapter
import org.kodein.type.TypeReference

internal class DescriptionListAdapterType : TypeReference<DescriptionListAdapter>()
