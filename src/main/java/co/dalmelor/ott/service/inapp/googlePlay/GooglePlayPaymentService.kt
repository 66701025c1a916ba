/*
 * Adds no members; the whole contract comes from InAppPaymentStrategy.
 */
package co.dalmelor.ott.service.inapp.googlePlay

import co.dalmelor.ott.service.inapp.InAppPaymentStrategy

interface GooglePlayPaymentService : InAppPaymentStrategy
