/*
 * Gives Kodein a concrete type token for the available packets presenter.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.vectra.usecase.availablePackets.AvailablePacketsPresenter

import org.kodein.type.TypeReference

internal class AvailablePacketsPresenterTypeReference : TypeReference<AvailablePacketsPresenter>()
