package co.dalmelor.ott.repository.payment

import co.dalmelor.ott.repository.base.ChannelListenerRepository

/**
 * Passes the PIN entered to confirm a payment.
 */
interface PaymentPinRepository : ChannelListenerRepository<String>
