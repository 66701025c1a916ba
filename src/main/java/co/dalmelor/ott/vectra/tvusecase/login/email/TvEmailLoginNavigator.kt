/*
 * Merges email-login navigation and TV home navigation into a single navigator type.
 */
package co.dalmelor.ott.vectra.tvusecase.login.email

import co.dalmelor.ott.vectra.tvusecase.base.home.TvBaseHomeNavigator
import co.dalmelor.ott.vectra.usecase.login.base.BaseEmailLoginNavigator

interface TvEmailLoginNavigator : BaseEmailLoginNavigator, TvBaseHomeNavigator
