/*
 * Gives Kodein a concrete type token for the multiple accounts presenter.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.vectra.usecase.multipleAccounts.MultipleAccountsPresenter

import org.kodein.type.TypeReference

internal class MultipleAccountsPresenterTypeReference : TypeReference<MultipleAccountsPresenter>()
