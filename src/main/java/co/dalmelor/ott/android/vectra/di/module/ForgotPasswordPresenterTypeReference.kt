/*
 * Gives Kodein a concrete type token for the forgot password presenter.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.vectra.usecase.forgotPassword.ForgotPasswordPresenter

import org.kodein.type.TypeReference

internal class ForgotPasswordPresenterTypeReference : TypeReference<ForgotPasswordPresenter>()
