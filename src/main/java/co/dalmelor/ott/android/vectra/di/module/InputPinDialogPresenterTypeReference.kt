/*
 * Gives Kodein a concrete type token for the PIN input dialog presenter.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.vectra.usecase.myAccount.dialog.InputPinDialogPresenter

import org.kodein.type.TypeReference

internal class InputPinDialogPresenterTypeReference : TypeReference<InputPinDialogPresenter>()
