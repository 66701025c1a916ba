/*
 * Extends the base section adapter for VOD sections: after the shared binding, a view and tile
 * that are both of the VOD types get their all button configured. Favourite movie and series
 * sections always hide the button; other VOD sections show it with a localized title wired to the
 * optional tap action, or hide it when no action was given.
 */
package co.dalmelor.ott.vectra.usecase.shared.adapter

import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.home.model.OnVodSectionAllTapAction
import co.dalmelor.ott.vectra.usecase.shared.adapter.base.BaseProductSectionsListAdapter
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.model.VirtualSectionType
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.VodSectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView
import co.dalmelor.ott.vectra.usecase.shared.sections.view.VodsSectionView

class ProductSectionsListAdapter(private val onAllTapAction: OnVodSectionAllTapAction?) :
    BaseProductSectionsListAdapter() {

    override fun bindView(view: SectionView<Any, Any>, item: SectionTile<Any, Any>) {
        super.bindView(view, item)

        (view as? VodsSectionView)?.let { vodsView ->
            (item as? VodSectionTile)?.let { vodSectionTile ->
                bindVods(vodsView, vodSectionTile)
            }
        }
    }

    private fun bindVods(view: VodsSectionView, item: VodSectionTile?) {
        item?.let { vodSectionTile ->
            when (vodSectionTile.virtualSectionType) {
                VirtualSectionType.FAVOURITE_MOVIES,
                VirtualSectionType.FAVOURITE_SERIES -> view.hideAllButton()
                else -> configureOnAllTapActionOrHideButton(view, vodSectionTile)
            }
        }
    }

    private fun configureOnAllTapActionOrHideButton(view: VodsSectionView, vodSectionTile: VodSectionTile) {
        onAllTapAction?.let { onTap ->
            view.setOnAllTapAction({ allTileSection -> onTap.onTap(allTileSection) }, vodSectionTile)
            // The title lookup requires the section view to also implement
            // StringFromStringKeyProvider; the cast throws ClassCastException otherwise.
            view.showAllButton(getAllButtonTitle(view as StringFromStringKeyProvider))
        } ?: view.hideAllButton()
    }

    private fun getAllButtonTitle(stringKeyProvider: StringFromStringKeyProvider) =
        stringKeyProvider.getString(StringKey.SECTION__ALL_ITEMS_TITLE)
}
