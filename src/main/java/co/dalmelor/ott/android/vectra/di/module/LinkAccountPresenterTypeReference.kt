/*
 * Gives Kodein a concrete type token for the link account presenter.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.vectra.usecase.login.external.linking.linkAccount.LinkAccountPresenter

import org.kodein.type.TypeReference

internal class LinkAccountPresenterTypeReference : TypeReference<LinkAccountPresenter>()
