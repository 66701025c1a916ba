/*
 * View contract for the genre screen, a single-progress MVP view.
 */
package co.dalmelor.ott.vectra.usecase.channelGenres

import co.dalmelor.ott.vectra.usecase.base.view.SingleProgressMvpView

interface ChannelGenresView: SingleProgressMvpView<ChannelGenresNavigator>
