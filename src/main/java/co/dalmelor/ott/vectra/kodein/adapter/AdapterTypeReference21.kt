/*
 * Supplies Kodein with a TypeReference token for OnProductInfoPersonTapAction, used as a binding
 * or lookup key.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.productInfo.cell.OnProductInfoPersonTapAction
import org.kodein.type.TypeReference

internal class AdapterTypeReference21 : TypeReference<OnProductInfoPersonTapAction>()
