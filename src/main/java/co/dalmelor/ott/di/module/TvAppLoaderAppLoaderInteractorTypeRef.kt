/*
 * Fixes AppLoaderInteractor as the runtime type that TypeReference's superType reports.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.appLoader.AppLoaderInteractor
import org.kodein.type.TypeReference

internal class TvAppLoaderAppLoaderInteractorTypeRef : TypeReference<AppLoaderInteractor>()
