/*
 * Fixes the banner-section focus-change action to channel tiles, adding no members of its own.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.cell.channel

import co.dalmelor.ott.vectra.usecase.base.adapter.BannerSectionOnFocusChangeAction
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile

interface OnChannelFocusChangeAction: BannerSectionOnFocusChangeAction<ChannelTile>
