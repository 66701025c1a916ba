/*
 * Kodein type token for the cast presenter, kept as a class.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.interactor.cast.CastPresenter

import org.kodein.type.TypeReference

internal class CastPresenterTypeReference : TypeReference<CastPresenter>()
