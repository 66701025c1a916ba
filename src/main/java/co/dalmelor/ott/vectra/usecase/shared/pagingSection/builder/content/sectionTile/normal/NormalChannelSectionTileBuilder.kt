/*
 * Builds a channel row for a paged section by supplying the hooks of BaseSectionTileBuilder. The
 * section is used as given and each Channel maps to a ChannelTile. An adapter is resolved from
 * Kodein by tag with the channel tap action as its argument, then wrapped with the section's title
 * and two background URLs into a ChannelSectionTile.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.normal

import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.channel.list.channel.ChannelCellView
import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.base.BaseSectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.sections.ChannelSectionTile
import org.kodein.di.direct
import org.kodein.di.instance

class NormalChannelSectionTileBuilder(
    section: TitledSection<Channel>,
    private val onTapAction: OnChannelTapAction
) :
    BaseSectionTileBuilder<Channel, ChannelTile, ChannelCellView, Channel>(section, onTapAction) {

    /**
     * Passes the section through unchanged, so no elements are dropped or reordered here.
     */
    override suspend fun convertSection(section: TitledSection<Channel>): TitledSection<Channel> = section

    override fun makeSectionTile(
        section: TitledSection<Channel>,
        adapter: ListAdapter<ChannelTile, ChannelCellView>
    ): ChannelSectionTile =
        ChannelSectionTile(section.title, adapter, section.sectionBackgroundUrl, section.allVodsBackgroundUrl)

    // The adapter is resolved from DI by tag, with the tap action as factory argument.
    override fun makeAdapter(): ListAdapter<ChannelTile, ChannelCellView> =
        direct.instance<OnChannelTapAction, ListAdapter<ChannelTile, ChannelCellView>>(
            tag = listAdapterTag,
            arg = onTapAction
        )

    override suspend fun transformProductIntoTile(element: Channel): ChannelTile = ChannelTile.from(element)


    companion object {
        private const val LIST_ADAPTER_TAG = "CHANNEL_LIST_ADAPTER"
    }

    /**
     * Tag for the DI lookup in makeAdapter; it has to equal the tag the channel adapter factory is
     * registered with.
     */
    override val listAdapterTag = LIST_ADAPTER_TAG
}
