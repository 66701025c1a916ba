/*
 * Captures OnProductDetailsButtonTapAction in a TypeReference subclass, so Kodein can read the
 * type from its generic superclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.productDetails.cell.OnProductDetailsButtonTapAction
import org.kodein.type.TypeReference

internal class AdapterModuleFactory117: TypeReference<OnProductDetailsButtonTapAction>()
