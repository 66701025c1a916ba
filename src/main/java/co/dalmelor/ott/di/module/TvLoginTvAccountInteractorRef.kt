/*
 * Records TvAccountInteractor as a Kodein type token through a TypeReference subclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.tvAccount.TvAccountInteractor
import org.kodein.type.TypeReference

internal class TvLoginTvAccountInteractorRef : TypeReference<TvAccountInteractor>()
