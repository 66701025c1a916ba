/*
 * Captures the forgot password landing presenter type as a Kodein type reference.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.vectra.usecase.forgotPassword.landing.ForgotPasswordLandingPresenter

import org.kodein.type.TypeReference

internal class ForgotPasswordLandingPresenterTypeReference : TypeReference<ForgotPasswordLandingPresenter>()
