package co.dalmelor.ott.vectra.usecase.base.view

import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator

/**
 * Serves as a base view for date source based views.
 */
interface DateSourceView<NavigatorType : Navigator> : BaseCommonView<NavigatorType>
