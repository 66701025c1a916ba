/*
 * Captures AppLoaderInteractor as a full Kodein TypeReference, keeping its generic type
 * information.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.appLoader.AppLoaderInteractor
import org.kodein.type.TypeReference

internal class AppLoaderInteractorTypeReference : TypeReference<AppLoaderInteractor>()
