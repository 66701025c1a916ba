/*
 * Captures PrefetchInteractor as a full Kodein TypeReference, keeping its generic type
 * information.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.prefetch.PrefetchInteractor
import org.kodein.type.TypeReference

internal class PrefetchInteractorTypeReference : TypeReference<PrefetchInteractor>()
