/*
 * Carries one offer's display text, image, agreements, availability hours, integer price, payment
 * method and optional promotion as an immutable data class.
 */
package co.dalmelor.ott.vectra.usecase.payment.model

import co.dalmelor.ott.service.account.account.model.Agreement
import co.dalmelor.ott.service.api.model.image.ImageBox
import co.dalmelor.ott.service.payment.model.PaymentMethod
import co.dalmelor.ott.service.promotion.Promotion

/**
 * Only image and promotion are nullable.
 */
data class Payment(val id: Int,
                   val title: String,
                   val subtitle: String,
                   val image: ImageBox?,
                   val agreements: List<Agreement>,
                   val availabilityHours: Int,
                   val price: Int,
                   val paymentMethod: PaymentMethod,
                   val promotion: Promotion?)
