/*
 * Channel section tile for recommendations. It adds no members and passes the title, adapter and
 * both background URLs straight to ChannelSectionTile, so only its type sets it apart.
 */
package co.dalmelor.ott.vectra.usecase.shared.sections.recommendations

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.channel.list.channel.ChannelCellView
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.shared.sections.ChannelSectionTile

class ChannelRecommendationsSectionTile(title: String?, adapter: ListAdapter<ChannelTile, ChannelCellView>, sectionBackgroundUrl: String?, allVodsBackgroundUrl: String?) :
    ChannelSectionTile(title, adapter, sectionBackgroundUrl, allVodsBackgroundUrl)
