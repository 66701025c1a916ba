/*
 * Fixes PrefetchInteractor as the runtime type that TypeReference's superType reports.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.prefetch.PrefetchInteractor
import org.kodein.type.TypeReference

internal class TvAppLoaderPrefetchInteractorTypeRef : TypeReference<PrefetchInteractor>()
