/*
 * Captures the multi-operator login presenter type as a concrete Kodein type reference.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.vectra.usecase.login.external.multiOperatorLogin.MultiOperatorLoginPresenter

import org.kodein.type.TypeReference

internal class MultiOperatorLoginPresenterTypeReference : TypeReference<MultiOperatorLoginPresenter>()
