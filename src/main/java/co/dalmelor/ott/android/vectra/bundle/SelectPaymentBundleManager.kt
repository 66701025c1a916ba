/*
 * Marker interface that adds nothing to the inherited ExternalPaymentBundleManager.
 */
package co.dalmelor.ott.android.vectra.bundle

interface SelectPaymentBundleManager : ExternalPaymentBundleManager
