/*
 * Merges the base login and TV home navigation contracts into a single navigator type.
 */
package co.dalmelor.ott.vectra.tvusecase.login

import co.dalmelor.ott.vectra.tvusecase.base.home.TvBaseHomeNavigator
import co.dalmelor.ott.vectra.usecase.login.base.BaseLoginNavigator

interface TvLoginNavigator: BaseLoginNavigator, TvBaseHomeNavigator
