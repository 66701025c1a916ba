package co.dalmelor.ott.vectra.usecase.channelGenres

import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator

/**
 * The channel-genre filter dialog navigates nowhere of its own.
 */
interface ChannelGenresNavigator : Navigator
