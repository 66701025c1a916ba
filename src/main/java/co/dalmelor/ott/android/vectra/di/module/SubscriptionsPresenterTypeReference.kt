/*
 * Gives Kodein a concrete type token for the subscriptions presenter.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.vectra.usecase.subscriptions.SubscriptionsPresenter

import org.kodein.type.TypeReference

internal class SubscriptionsPresenterTypeReference : TypeReference<SubscriptionsPresenter>()
