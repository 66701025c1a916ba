/*
 * Subclassing TypeReference captures LoginInteractor as a generic type token for Kodein lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.login.LoginInteractor
import org.kodein.type.TypeReference

internal class TvLoginLoginInteractorRef : TypeReference<LoginInteractor>()
