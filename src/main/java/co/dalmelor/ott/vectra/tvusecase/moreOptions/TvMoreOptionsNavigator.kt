package co.dalmelor.ott.vectra.tvusecase.moreOptions

import co.dalmelor.ott.vectra.usecase.moreOptions.base.BaseMoreOptionsNavigator

/**
 * Navigator that gives a current view apis to navigate
 */
interface TvMoreOptionsNavigator : BaseMoreOptionsNavigator {}
