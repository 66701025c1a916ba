/*
 * Concrete Kodein type reference that names the VOD genres presenter.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.vectra.usecase.vodSorting.genres.VodGenresPresenter

import org.kodein.type.TypeReference

internal class VodGenresPresenterTypeReference : TypeReference<VodGenresPresenter>()
