/*
 * Fixes OnTapAction to EpgForChannelProgrammeTile as the plain tap, kept apart from
 * EpgForChannelMoreOptionOnTapAction by its own type.
 */
package co.dalmelor.ott.vectra.usecase.epg.forChannel.list.action

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.epg.forChannel.list.EpgForChannelProgrammeTile

interface EpgForChannelOnTapAction : OnTapAction<EpgForChannelProgrammeTile>
