/*
 * Builds the selectable channel section for a paging list by supplying the channel-specific hooks
 * of SelectableSectionTileBuilder. The list adapter comes from the Kodein container under a
 * channel-specific tag, and it gets the selecting-mode provider and the tap action. Each Channel
 * becomes a SelectableChannelTile directly, and the incoming section passes through unchanged.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.selectable

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.base.edit.SelectingModeProvider
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableChannelTapAction
import co.dalmelor.ott.vectra.usecase.favourites.list.SelectableChannelCellView
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.model.SelectableChannelTile
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.base.SelectableSectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.sections.SelectableChannelSectionTile
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * The section goes only to the base class; the tap action and the selecting-mode provider are also
 * kept here because makeAdapter passes them on again.
 */
class SelectableChannelSectionTileBuilder(
    section: TitledSection<Channel>,
    private val onTapAction: OnSelectableChannelTapAction,
    private val selectingModeProvider: SelectingModeProvider
) : SelectableSectionTileBuilder<Channel, SelectableChannelTile, SelectableChannelCellView, Channel>(section, onTapAction, selectingModeProvider) {

    /**
     * Kodein looks up the binding by result type and tag, and passes an M2 of the provider and
     * then the tap action. If no binding matches, the lookup throws.
     */
    override fun makeAdapter(): ListAdapter<SelectableChannelTile, SelectableChannelCellView> =
        direct.instance(
            tag = listAdapterTag,
            arg = M2(selectingModeProvider, onTapAction)
        )

    /**
     * Copies the title and both background URLs from the section, and pairs them with the adapter
     * it is given.
     */
    override fun makeSectionTile(
        section: TitledSection<Channel>,
        adapter: ListAdapter<SelectableChannelTile, SelectableChannelCellView>
    ) = SelectableChannelSectionTile(
        title = section.title,
        adapter = adapter,
        sectionBackgroundUrl = section.sectionBackgroundUrl,
        allVodsBackgroundUrl = section.allVodsBackgroundUrl
    )

    /**
     * The section is returned as is; channels need no conversion.
     */
    override suspend fun convertSection(section: TitledSection<Channel>): TitledSection<Channel> = section

    override suspend fun transformProductIntoTile(element: Channel): SelectableChannelTile = SelectableChannelTile.from(element)

    override val listAdapterTag: String
        get() = LIST_ADAPTER_TAG

    companion object {
        /**
         * Must equal the tag of the adapter binding in the DI module.
         */
        private const val LIST_ADAPTER_TAG = "SELECTABLE_CHANNEL_LIST_ADAPTER"
    }
}
