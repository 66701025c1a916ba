/*
 * Builds a recommendations row for channels. Each Channel becomes one ChannelTile, and the adapter
 * that shows those tiles comes from the Kodein container under a fixed tag, with the tap action as
 * its argument. The section's title and background URLs are copied into a
 * ChannelRecommendationsSectionTile. The section itself passes through unchanged.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.recommended

import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.channel.list.channel.ChannelCellView
import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.base.BaseSectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.sections.ChannelSectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.recommendations.ChannelRecommendationsSectionTile
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * onTapAction goes to the base constructor and is also kept here, because makeAdapter must pass it
 * to the container lookup.
 */
class RecommendedChannelSectionTileBuilder(
    section: TitledSection<Channel>,
    private val onTapAction: OnChannelTapAction
) : BaseSectionTileBuilder<Channel, ChannelTile, ChannelCellView, Channel>(section, onTapAction) {

    companion object {
        /**
         * One constant serves both the adapter lookup and listAdapterTag, so the two always match.
         */
        private const val LIST_ADAPTER_TAG = "RECOMMENDED_CHANNEL_LIST_ADAPTER"
    }

    /**
     * The mapping is one-to-one and never returns null, so every channel in the section yields a
     * tile.
     */
    override suspend fun transformProductIntoTile(element: Channel): ChannelTile = ChannelTile.from(element)

    override fun makeSectionTile(
        section: TitledSection<Channel>, adapter: ListAdapter<ChannelTile, ChannelCellView>
    ): ChannelSectionTile = ChannelRecommendationsSectionTile(
        title = section.title,
        adapter = adapter,
        sectionBackgroundUrl = section.sectionBackgroundUrl,
        allVodsBackgroundUrl = section.allVodsBackgroundUrl
    )

    /**
     * Resolves a binding that takes an OnChannelTapAction argument under LIST_ADAPTER_TAG; if no
     * such binding exists, Kodein throws at this call.
     */
    override fun makeAdapter(): ListAdapter<ChannelTile, ChannelCellView> =
        direct.instance<OnChannelTapAction, ListAdapter<ChannelTile, ChannelCellView>>(
            LIST_ADAPTER_TAG, onTapAction
        )

    /**
     * Identity conversion: the section is returned as given.
     */
    override suspend fun convertSection(section: TitledSection<Channel>): TitledSection<Channel> = section

    override val listAdapterTag: String = LIST_ADAPTER_TAG
}
