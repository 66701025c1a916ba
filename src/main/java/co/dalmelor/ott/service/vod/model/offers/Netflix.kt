/*
 * Holds one offer decoded by kotlinx.serialization; every field defaults to null, so keys missing
 * from the input decode to null without error.
 */
package co.dalmelor.ott.service.vod.model.offers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps snake_case keys, such as valid_to, onto the camelCase properties.
 */
@Serializable
data class Netflix(
  val price: Float? = null,
  val months: Int? = null,
  @SerialName("valid_to")
  val validTo: String? = null,
  @SerialName("plan_type")
  val planType: String? = null,
  @SerialName("promotion_ID")
  val promotionId: String? = null,
  @SerialName("marketing_name")
  val marketingName: String? = null,
  @SerialName("monthly_payment")
  val monthlyPayment: String? = null,
)
