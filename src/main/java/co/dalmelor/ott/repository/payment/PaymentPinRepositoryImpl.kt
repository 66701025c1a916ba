/*
 * Payment PIN repository that gets all its channel behaviour from LocalPinRepository typed with
 * String.
 */
package co.dalmelor.ott.repository.payment

import co.dalmelor.ott.repository.pin.LocalPinRepository

internal class PaymentPinRepositoryImpl : LocalPinRepository<String>(), PaymentPinRepository
