/*
 * Gives Kodein a concrete type token for the change PIN dialog presenter.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.vectra.usecase.changePin.ChangePinDialogPresenter

import org.kodein.type.TypeReference

internal class ChangePinDialogPresenterTypeReference : TypeReference<ChangePinDialogPresenter>()
