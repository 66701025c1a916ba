/*
 * Banner data whose raw type and subtype strings satisfy Typed; subtype, images and url may be
 * null, and url is null by default.
 */
package co.dalmelor.ott.service.section.model

import co.dalmelor.ott.service.api.model.ProductImageBox
import co.dalmelor.ott.service.vod.model.Typed

data class Banner(
  val uuid: String,
  val title: String,
  override val typeRaw: String,
  override val subtypeRaw: String?,
  val images: ProductImageBox?,
  val url: String? = null
) : Typed
