/*
 * Joins the shared agreement navigator and the TV home navigator into one interface.
 */
package co.dalmelor.ott.vectra.tvusecase.agreement

import co.dalmelor.ott.vectra.tvusecase.base.home.TvBaseHomeNavigator
import co.dalmelor.ott.vectra.usecase.agreement.base.BaseAgreementNavigator

interface TvAgreementNavigator : BaseAgreementNavigator, TvBaseHomeNavigator
