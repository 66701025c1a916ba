/*
 * Gives Kodein a concrete type token for the VOD sorting presenter.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.VodSortingPresenter

import org.kodein.type.TypeReference

internal class VodSortingPresenterTypeReference : TypeReference<VodSortingPresenter>()
