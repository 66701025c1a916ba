/*
 * Combines the common view contract with LoadingView under one navigator type.
 */
package co.dalmelor.ott.vectra.usecase.base.view

import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator

interface SingleProgressMvpView<NavigatorType : Navigator> : BaseCommonView<NavigatorType>, LoadingView
