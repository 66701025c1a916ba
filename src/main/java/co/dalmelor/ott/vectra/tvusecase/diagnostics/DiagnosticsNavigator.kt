package co.dalmelor.ott.vectra.tvusecase.diagnostics

import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator

/**
 * The diagnostics screen only shows data and navigates nowhere.
 */
interface DiagnosticsNavigator : Navigator
