/*
 * Combines the navigator-typed base common view with the info button widget contract.
 */
package co.dalmelor.ott.vectra.usecase.base.settings

import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView

interface InfoButtonView<NavigatorType : Navigator> : BaseCommonView<NavigatorType>, InfoButtonWidget
