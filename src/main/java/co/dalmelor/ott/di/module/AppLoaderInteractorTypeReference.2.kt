/*
 * Subclasses Kodein TypeReference to capture the AppLoaderInteractor type at runtime.
 */
package co.dalmelor.ott.di.module

internal class AppLoaderInteractorTypeReference : org.kodein.type.TypeReference<co.dalmelor.ott.interactor.appLoader.AppLoaderInteractor>()
