/*
 * Captures LogoInteractor as a full Kodein TypeReference, keeping its generic type information.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.logo.LogoInteractor
import org.kodein.type.TypeReference

internal class LogoInteractorTypeReference : TypeReference<LogoInteractor>()
