package co.dalmelor.ott.service.inapp.appStore

import co.dalmelor.ott.service.inapp.InAppPaymentStrategy

/**
 * Declares no members of its own; its contract is entirely InAppPaymentStrategy.
 */
interface AppStorePaymentService : InAppPaymentStrategy
