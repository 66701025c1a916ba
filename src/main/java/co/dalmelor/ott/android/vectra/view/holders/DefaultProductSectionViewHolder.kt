/*
 * Binds one product section row by turning a platform-neutral ListAdapter into a concrete Android
 * adapter and installing it in the row's layout. setAdapter picks the wrapper by the adapter's
 * runtime type. Most types go into the horizontal products RecyclerView. Large tiles and VOD
 * carousels instead go into a ViewPager2 that shows neighbouring pages and applies a page
 * transformer. Recommended programme and channel sections also get the promoted background and
 * bottom padding from PromotedSectionViewHelper. The only state kept between binds is the
 * TabLayoutMediator for the VOD carousel.
 */
package co.dalmelor.ott.android.vectra.view.holders

import android.view.View
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.view.base.recycler.holder.nested.NestedViewHolder
import co.dalmelor.ott.android.vectra.util.sections.PromotedSectionViewHelper
import co.dalmelor.ott.android.vectra.view.adapters.BannerRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.adapters.LargeRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.adapters.ProgrammeWithImageRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.adapters.VodCarouselRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.favourites.recycler.SelectableChannelsRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.home.CarouselEffectTransformer
import co.dalmelor.ott.android.vectra.view.home.recycler.HomeChannelsRecyclerAdapter
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.recordings.list.NpvrListAdapter
import co.dalmelor.ott.vectra.usecase.shared.adapter.BannerListAdapter
import co.dalmelor.ott.vectra.usecase.shared.adapter.ChannelListAdapter
import co.dalmelor.ott.vectra.usecase.shared.adapter.LargeListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.large.LargeCellView
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile
import co.dalmelor.ott.vectra.usecase.shared.adapter.ProgrammeListAdapter
import co.dalmelor.ott.vectra.usecase.shared.adapter.SelectableChannelListAdapter
import co.dalmelor.ott.vectra.usecase.shared.adapter.recommended.RecommendedChannelListAdapter
import co.dalmelor.ott.vectra.usecase.shared.adapter.recommended.RecommendedProgrammeListAdapter
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView
import co.dalmelor.ott.vectra.usecase.vod.VodCarouselListAdapter

import com.google.android.material.tabs.TabLayoutMediator

import unnamed.NpvrRecordingsRecyclerAdapter

/**
 * The lifecycle and image loader given here are handed to every wrapping adapter this holder
 * creates, except the banner and VOD carousel adapters, which get only the loader.
 */
class DefaultProductSectionViewHolder(
    itemView: View,
    private val lifecycle: Lifecycle,
    private val remoteImageLoader: RemoteImageLoader
) : NestedViewHolder(itemView), SectionView<Any, Any>, PromotedSectionViewHelper {

    companion object {
        /**
         * ViewPager2 keeps this many pages laid out on each side of the current page, so with
         * clipChildren off the neighbours are already drawn when they peek in.
         */
        private const val VOD_CAROUSEL_OFFSCREEN_PAGE_LIMIT = 3
        private const val BANNERS_OFFSCREEN_PAGE_LIMIT = 3
    }

    /**
     * Null until the first VOD carousel bind; kept so that a later bind can detach the old
     * mediator before a new one is attached.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Hands callers of SectionView the holder's root view.
     */
    override val view: View
        get() = itemView

    /**
     * The safe call makes this a no-op for layouts without the products list; sharing one pool
     * lets sibling rows reuse each other's item views.
     */
    override fun setViewPool(pool: RecyclerView.RecycledViewPool) {
        itemView.findViewById<RecyclerView>(R.id.itemProductSectionsProductsRv)
            ?.setRecycledViewPool(pool)
    }

    /**
     * A null title clears the text; layouts without a title view are skipped.
     */
    override fun setTitle(title: String?) {
        itemView.findViewById<TextView>(R.id.itemProductSectionSectionTitleTv)?.text = title
    }

    /**
     * An adapter matching no branch leaves the current adapter in place, and the fixed-size flag
     * is still applied afterwards.
     */
    override fun setAdapter(adapter: ListAdapter<Any, Any>) {
        // Branch order matters. A subtype listed after a broader type it extends would never be
        // reached. The recommended branches sit before the plain programme and channel branches so
        // that they get the promoted styling.
        // Star-projected, since the section adapters are not all ListAdapter<Any, Any>.
        when (val adapter: ListAdapter<*, *> = adapter) {
            is RecommendedProgrammeListAdapter -> {
                // Setting the adapter before the promoted styling means the list already holds its
                // new content when the background and padding change.
                setProductSectionsAdapter(
                    ProgrammeWithImageRecyclerAdapter(
                        remoteImageLoader,
                        adapter,
                        lifecycle
                    )
                )
                setPromotedBackground()
                setPromotedBottomPadding()
            }
            is ProgrammeListAdapter -> setProductSectionsAdapter(
                ProgrammeWithImageRecyclerAdapter(remoteImageLoader, adapter, lifecycle)
            )
            is SelectableChannelListAdapter -> setProductSectionsAdapter(
                SelectableChannelsRecyclerAdapter(remoteImageLoader, adapter, lifecycle)
            )
            is RecommendedChannelListAdapter -> {
                setProductSectionsAdapter(
                    HomeChannelsRecyclerAdapter(remoteImageLoader, adapter, lifecycle)
                )
                setPromotedBackground()
                setPromotedBottomPadding()
            }
            is ChannelListAdapter -> setProductSectionsAdapter(
                HomeChannelsRecyclerAdapter(remoteImageLoader, adapter, lifecycle)
            )
            is NpvrListAdapter -> {
                setProductSectionsAdapter(
                    NpvrRecordingsRecyclerAdapter(remoteImageLoader, adapter, lifecycle)
                )
            }
            is LargeListAdapter<*> -> {
                // The type arguments are erased at runtime, so this cast checks nothing beyond
                // LargeListAdapter; a mismatch would only surface as a ClassCastException once
                // items are read.
                @Suppress("UNCHECKED_CAST")
                setLargeAdapter(adapter as ListAdapter<ProgrammeLargeTile, LargeCellView>, lifecycle)
            }
            is VodCarouselListAdapter -> setVodCarouselAdapter(adapter)
            is BannerListAdapter -> {
                setProductSectionsAdapter(
                    BannerRecyclerAdapter(remoteImageLoader, adapter)
                )
            }
        }
        // Tells the RecyclerView that adapter changes never resize it, so item updates skip a
        // relayout of the list itself; pager-only layouts are left alone by the safe call.
        itemView.findViewById<RecyclerView>(R.id.itemProductSectionsProductsRv)
            ?.setHasFixedSize(true)
    }

    /**
     * Unlike setViewPool, this call has no safe call, so it needs the layout to contain the
     * products list; otherwise it throws a NullPointerException.
     */
    private fun setProductSectionsAdapter(adapter: RecyclerView.Adapter<*>) {
        itemView.findViewById<RecyclerView>(R.id.itemProductSectionsProductsRv).adapter = adapter
    }

    /**
     * The pager is configured before its adapter is set, so the first pages are laid out with
     * clipping off and the transformer already present.
     */
    private fun setLargeAdapter(
        adapter: ListAdapter<ProgrammeLargeTile, LargeCellView>,
        lifecycle: Lifecycle
    ) {
        itemView.findViewById<ViewPager2>(R.id.itemBannerSectionBannersVp)
            .setClipChildren(false)
        itemView.findViewById<ViewPager2>(R.id.itemBannerSectionBannersVp)
            .setOffscreenPageLimit(BANNERS_OFFSCREEN_PAGE_LIMIT)
        itemView.context?.let { context ->
            itemView.findViewById<ViewPager2>(R.id.itemBannerSectionBannersVp)
                .setPageTransformer(CarouselEffectTransformer(context))
        }
        itemView.findViewById<ViewPager2>(R.id.itemBannerSectionBannersVp).adapter =
            LargeRecyclerAdapter(
                remoteImageLoader,
                adapter,
                lifecycle
            )
    }

    /**
     * This sets up the pager like setLargeAdapter but with no page transformer, then links the
     * pager to the tab strip.
     */
    private fun setVodCarouselAdapter(
        adapter: VodCarouselListAdapter
    ) {
        itemView.findViewById<ViewPager2>(R.id.itemVodCarouselSectionVodCarouselsVp)
            .setClipChildren(false)
        itemView.findViewById<ViewPager2>(R.id.itemVodCarouselSectionVodCarouselsVp)
            .setOffscreenPageLimit(VOD_CAROUSEL_OFFSCREEN_PAGE_LIMIT)
        itemView.findViewById<ViewPager2>(R.id.itemVodCarouselSectionVodCarouselsVp).adapter =
            VodCarouselRecyclerAdapter(
                remoteImageLoader,
                adapter
            )
        // Detaching first stops the previous mediator from keeping the tabs in sync with this
        // pager and its old adapter.
        tabLayoutMediator?.detach()
        // attach() creates one tab per page from the adapter's item count and keeps the selected
        // tab and the current page in step.
        tabLayoutMediator = TabLayoutMediator(
            itemView.findViewById(R.id.itemVodCarouselSectionTl),
            itemView.findViewById(R.id.itemVodCarouselSectionVodCarouselsVp)
        ) { _, _ ->
            // Tabs need no configuration
        }.apply { attach() }
    }
}
