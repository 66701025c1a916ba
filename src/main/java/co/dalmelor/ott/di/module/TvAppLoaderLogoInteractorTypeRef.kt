/*
 * Fixes LogoInteractor as the runtime type that TypeReference's superType reports.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.logo.LogoInteractor
import org.kodein.type.TypeReference

internal class TvAppLoaderLogoInteractorTypeRef : TypeReference<LogoInteractor>()
