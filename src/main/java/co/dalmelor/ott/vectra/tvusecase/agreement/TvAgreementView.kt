/*
 * TV agreement screen contract: the shared agreement view plus the default navigation menu view.
 */
package co.dalmelor.ott.vectra.tvusecase.agreement

import co.dalmelor.ott.vectra.tvusecase.menu.DefaultNavigationIdMenuView
import co.dalmelor.ott.vectra.usecase.agreement.base.BaseAgreementView

interface TvAgreementView : BaseAgreementView<TvAgreementNavigator>, DefaultNavigationIdMenuView<TvAgreementNavigator>
