/*
 * Gathers every navigation a launcher screen may request into one contract: moving back, logout,
 * channel and VOD details, more options, sorted VOD lists, update prompts, the recordings player
 * and packets. BaseLauncherView uses it as the type parameter of its live EPG state source.
 */
package co.dalmelor.ott.vectra.tvusecase.launcher

import co.dalmelor.ott.vectra.tvusecase.update.updatePromptDialog.UpdatePromptNavigator
import co.dalmelor.ott.vectra.tvusecase.vodList.sorting.CanNavigateToSortingVodList
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToChannelDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToMoreOptionsView
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToPackets
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToRecordingsPlayer
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToVodDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator
import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator

interface LauncherNavigator :
    MoveBackNavigator,
    LogoutNavigator,
    CanNavigateToChannelDetails,
    CanNavigateToMoreOptionsView,
    CanNavigateToVodDetails,
    CanNavigateToSortingVodList,
    UpdatePromptNavigator,
    CanNavigateToRecordingsPlayer,
    CanNavigateToPackets
