/*
 * Gives Kodein a concrete type token for the extended account presenter.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.vectra.usecase.myAccount.extended.ExtendedMyAccountPresenter

import org.kodein.type.TypeReference

internal class ExtendedMyAccountPresenterTypeReference : TypeReference<ExtendedMyAccountPresenter>()
