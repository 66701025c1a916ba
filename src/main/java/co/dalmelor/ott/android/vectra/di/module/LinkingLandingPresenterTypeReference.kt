/*
 * Captures the linking landing presenter type as a concrete Kodein type reference.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.vectra.usecase.login.external.linking.linkingLanding.LinkingLandingPresenter

import org.kodein.type.TypeReference

internal class LinkingLandingPresenterTypeReference : TypeReference<LinkingLandingPresenter>()
