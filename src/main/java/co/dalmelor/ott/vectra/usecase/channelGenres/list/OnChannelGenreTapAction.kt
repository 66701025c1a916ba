/*
 * Tap callback fixed to ChannelGenreTile, which ChannelGenreCellView takes together with its tile.
 */
package co.dalmelor.ott.vectra.usecase.channelGenres.list

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.channelGenres.model.ChannelGenreTile

interface OnChannelGenreTapAction : OnTapAction<ChannelGenreTile>
