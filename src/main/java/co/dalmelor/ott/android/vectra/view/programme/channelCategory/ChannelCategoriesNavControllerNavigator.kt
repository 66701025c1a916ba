package co.dalmelor.ott.android.vectra.view.programme.channelCategory

import co.dalmelor.ott.android.vectra.navigation.DialogFragmentNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.channelGenres.ChannelGenresNavigator

/**
 * Navigator of the channel-category dialog; the dialog is popped before any move.
 */
class ChannelCategoriesNavControllerNavigator : DialogFragmentNavControllerNavigator(), ChannelGenresNavigator
