/*
 * Supplies the channel-specific steps that BaseSectionTileBuilder leaves open, for a paging
 * section of channels. The section passes through unchanged, and each Channel becomes a
 * ChannelTile through ChannelTile.from. The list adapter is fetched from the Kodein container by
 * tag, with the tap, long-press and focus-change actions bundled into one M3 argument. The
 * finished TvChannelSectionTile pairs that adapter with the section's title and both background
 * URLs.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.normal

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.OnChannelFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.OnChannelLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.TvChannelCellView
import co.dalmelor.ott.vectra.tvusecase.shared.sections.TvChannelSectionTile
import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.base.BaseSectionTileBuilder
import org.kodein.di.direct
import org.kodein.di.instance

class NormalTvChannelSectionTileBuilder(
    section: TitledSection<Channel>,
    private val onTapAction: OnChannelTapAction,
    private val onLongPressAction: OnChannelLongPressAction,
    private val onFocusChangeAction: OnChannelFocusChangeAction
) : BaseSectionTileBuilder<Channel, ChannelTile, TvChannelCellView, Channel>(section, onTapAction) {

    override suspend fun convertSection(section: TitledSection<Channel>): TitledSection<Channel> {
        return section
    }

    override suspend fun transformProductIntoTile(element: Channel): ChannelTile {
        return ChannelTile.from(element)
    }

    override fun makeAdapter(): ListAdapter<ChannelTile, TvChannelCellView> {
        // A Kodein factory lookup is keyed by both the argument type and the result type plus the
        // tag. A binding must therefore be registered for exactly M3 of these three action types
        // producing ListAdapter<ChannelTile, TvChannelCellView> under this tag, or retrieval fails
        // at runtime.
        return direct.instance<M3<OnChannelTapAction, OnChannelLongPressAction, OnChannelFocusChangeAction>, ListAdapter<ChannelTile, TvChannelCellView>>(
            tag = listAdapterTag,
            arg = M3(onTapAction, onLongPressAction, onFocusChangeAction)
        )
    }

    /**
     * Backed by a constant, so every instance of this builder resolves the same binding.
     */
    override val listAdapterTag: String
        get() = LIST_ADAPTER_TAG

    override fun makeSectionTile(
        section: TitledSection<Channel>,
        adapter: ListAdapter<ChannelTile, TvChannelCellView>
    ): TvChannelSectionTile {
        return TvChannelSectionTile(
            section.title,
            adapter.apply { items.sortedBy { it.rank } },
            section.sectionBackgroundUrl,
            section.allVodsBackgroundUrl
        )
    }

    companion object {
        /**
         * Must equal the tag used where the matching adapter factory is bound.
         */
        private const val LIST_ADAPTER_TAG = "TV_CHANNELS_LIST_ADAPTER"
    }
}
