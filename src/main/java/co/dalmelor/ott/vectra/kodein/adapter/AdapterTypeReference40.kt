/*
 * Gives Kodein a runtime type token for MoreOptionsAdapter through a TypeReference subclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.moreOptions.base.list.MoreOptionsAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference40 : TypeReference<MoreOptionsAdapter>()
