package co.dalmelor.ott.vectra.tvusecase.recordings.grid

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToMoreOptionsView
import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator

/**
 * A long-pressed recording opens the more-options view of its programme.
 */
interface TvRecordingsGridNavigator : Navigator, CanNavigateToMoreOptionsView
