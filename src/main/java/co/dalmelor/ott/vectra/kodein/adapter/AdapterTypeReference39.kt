/*
 * Gives Kodein a runtime type token for OnMoreOptionsTapAction through a TypeReference subclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.moreOptions.base.list.OnMoreOptionsTapAction
import org.kodein.type.TypeReference

internal class AdapterTypeReference39 : TypeReference<OnMoreOptionsTapAction>()
