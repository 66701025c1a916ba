/*
 * Combines the login and TV account contracts into one TV sign-in interface.
 */
package co.dalmelor.ott.interactor.tvLogin

import co.dalmelor.ott.interactor.login.LoginInteractor
import co.dalmelor.ott.interactor.tvAccount.TvAccountInteractor

interface TvLoginInteractor : LoginInteractor, TvAccountInteractor
