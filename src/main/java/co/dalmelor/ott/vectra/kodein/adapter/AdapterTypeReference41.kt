/*
 * Supplies Kodein with a TypeReference token for BaseMoreOptionsTapAction, used as a binding or
 * lookup key.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.moreOptions.multiplatformBase.list.BaseMoreOptionsTapAction
import org.kodein.type.TypeReference

internal class AdapterTypeReference41 : TypeReference<BaseMoreOptionsTapAction>()
