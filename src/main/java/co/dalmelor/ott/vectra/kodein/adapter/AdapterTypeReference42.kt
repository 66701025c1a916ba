/*
 * Gives Kodein a runtime type token for MoreOptionsVodAdapter through a TypeReference subclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.moreOptions.base.list.MoreOptionsVodAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference42 : TypeReference<MoreOptionsVodAdapter>()
