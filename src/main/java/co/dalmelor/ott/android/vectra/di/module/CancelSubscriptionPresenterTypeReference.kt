/*
 * Captures the cancel subscription presenter type as a Kodein type reference for binding.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.vectra.usecase.cancelSubscription.CancelSubscriptionPresenter

import org.kodein.type.TypeReference

internal class CancelSubscriptionPresenterTypeReference : TypeReference<CancelSubscriptionPresenter>()
