/*
 * View type for live EPG state sources that adds nothing to BaseCommonView.
 */
package co.dalmelor.ott.vectra.usecase.base.view

import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator

interface LiveEpgStateSourceView<NavigatorType : Navigator> : BaseCommonView<NavigatorType>
