/*
 * Renders the home screen's vertical list of product sections, choosing a layout and holder for
 * each section from the runtime type of the tile at that position. getItemViewType maps the tile
 * to a view-type constant, getViewHolderLayoutId maps that constant to a layout, and
 * createViewHolder builds the nested holder. While typing position 0, it also reports through the
 * optional callback whether the list should get extra top padding.
 */
package co.dalmelor.ott.android.vectra.view.home.recycler

import android.view.View
import androidx.lifecycle.Lifecycle
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.view.base.recycler.LifecycleObservingRecyclerAdapter
import co.dalmelor.ott.android.vectra.common.view.base.recycler.holder.nested.NestedViewHolder
import co.dalmelor.ott.android.vectra.view.holders.DefaultProductSectionViewHolder
import co.dalmelor.ott.android.vectra.view.holders.VodSectionViewHolder
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.sections.NpvrRecordingsSectionTile
import co.dalmelor.ott.vectra.usecase.home.model.LargeSectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.SelectableVodSectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.VodSectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView
import co.dalmelor.ott.vectra.usecase.vod.VodCarouselSectionTile

class ProductSectionsRecyclerAdapter(
    private val remoteImageLoader: RemoteImageLoader,
    private val lifecycle: Lifecycle,
    sectionAdapter: ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>,
    private val addExtraTopPaddingAction: ((addExtraPadding: Boolean) -> Unit)? = null
) : LifecycleObservingRecyclerAdapter<SectionTile<Any, Any>, SectionView<Any, Any>, NestedViewHolder>(
    sectionAdapter,
    lifecycle
) {

    /**
     * View-type ids; the layout and holder mappings below must stay in step with the ids returned
     * by getItemViewType.
     */
    companion object {
        private const val LARGE_SECTION_VIEW_TYPE = 0
        private const val PRODUCT_SECTION_VIEW_TYPE = 1
        private const val VOD_SECTION_VIEW_TYPE = 2
        private const val VOD_CAROUSEL_VIEW_TYPE = 3
        private const val NPVR_SECTION_VIEW_TYPE = 4
    }

    override fun getViewHolderLayoutId(viewType: Int): Int {
        // Only four ids are mapped here, so NPVR_SECTION_VIEW_TYPE (4) and any unknown id fall
        // through to the else branch and reuse the product section layout.
        return when (viewType) {
            LARGE_SECTION_VIEW_TYPE -> R.layout.item_banner_section
            PRODUCT_SECTION_VIEW_TYPE -> R.layout.item_product_section
            VOD_SECTION_VIEW_TYPE -> R.layout.item_vod_section
            VOD_CAROUSEL_VIEW_TYPE -> R.layout.item_vod_carousel_section
            else -> R.layout.item_product_section
        }
    }

    /**
     * Only VOD_SECTION_VIEW_TYPE gets VodSectionViewHolder; large, carousel, NPVR and product
     * sections all share DefaultProductSectionViewHolder and differ only by layout.
     */
    override fun createViewHolder(view: View, viewType: Int): NestedViewHolder {
        return if (viewType == VOD_SECTION_VIEW_TYPE) {
            VodSectionViewHolder(view, lifecycle, remoteImageLoader)
        } else {
            DefaultProductSectionViewHolder(view, lifecycle, remoteImageLoader)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Typed as Any, since the section tiles are not all SectionTile<Any, Any>.
        val model: Any? = listAdapter.getItemAtPosition(position)
        // Branches are tried in order and the first match wins, so a tile that matches several
        // types takes the earliest one. For example, a VodCarouselSectionTile at position 0
        // returns 3 and invokes the padding action with false, while a plain product tile there
        // returns 1 with true.
        return when (model) {
            is VodCarouselSectionTile -> {
                addExtraTopPadding(position, false)
                VOD_CAROUSEL_VIEW_TYPE
            }
            is LargeSectionTile<*> -> {
                addExtraTopPadding(position, false)
                LARGE_SECTION_VIEW_TYPE
            }
            is VodSectionTile -> {
                addExtraTopPadding(position, true)
                VOD_SECTION_VIEW_TYPE
            }
            is SelectableVodSectionTile -> {
                addExtraTopPadding(position, true)
                VOD_SECTION_VIEW_TYPE
            }
            is NpvrRecordingsSectionTile -> {
                addExtraTopPadding(position, true)
                NPVR_SECTION_VIEW_TYPE
            }
            else -> {
                addExtraTopPadding(position, true)
                PRODUCT_SECTION_VIEW_TYPE
            }
        }
    }

    // Only the first section decides whether the list needs extra top padding
    private fun addExtraTopPadding(position: Int, addPadding: Boolean) {
        // The callback fires each time position 0's type is requested, not just once, so it must
        // tolerate repeated calls with the same value; a null callback makes this a no-op.
        if (position == 0) {
            addExtraTopPaddingAction?.invoke(addPadding)
        }
    }
}
