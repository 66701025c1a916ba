/*
 * Supplies a default SectionsView for any screen that exposes a nullable sections RecyclerView, a
 * lifecycle and an image loader. Setting the adapter wraps it in a ProductSectionsRecyclerAdapter,
 * then installs the shared vertical layout manager and fades the list in. The end-reached listener
 * and the screen-filled check are both derived from the same recycler view on every read. When
 * that view is null, adapter setup is skipped, the listener is null and the screen counts as not
 * filled.
 */
package co.dalmelor.ott.android.vectra.util.sections

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.util.extension.isScreenFilledWithSections
import co.dalmelor.ott.android.vectra.util.extension.provideDefaultOnSectionsEndReachedListener
import co.dalmelor.ott.android.vectra.util.recyclerView.BaseRecyclerViewLayoutManager
import co.dalmelor.ott.android.vectra.view.home.recycler.ProductSectionsRecyclerAdapter
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.OnSectionsEndReachedListener
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.SectionsView
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView
import unnamed.fadeIn

/**
 * Default implementation of [SectionsView].
 * Use it when you want default logic for placing sections in view.
 */
interface DefaultSectionsView : SectionsView, BaseRecyclerViewLayoutManager {

    /**
     * Nullable, so each member below reads it through a safe call and either does nothing or falls
     * back when it is null.
     */
    val sectionsRecyclerView : RecyclerView?
    val currentLifecycle : Lifecycle
    val remoteImageLoader : RemoteImageLoader

    override fun setProductsSectionsAdapter(adapter: ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>) {
        sectionsRecyclerView?.apply {
            // The wrapping adapter's callback switches the top padding between the extra section
            // padding dimension and the zero-margin dimension, and keeps left, right and bottom
            // padding unchanged.
            this.adapter = ProductSectionsRecyclerAdapter(remoteImageLoader, currentLifecycle, adapter) { shouldSetExtraMargin ->
                // The recycler view is looked up again each time the margin changes
                sectionsRecyclerView?.apply {
                    this.setPadding(
                        this.paddingLeft,
                        resources.getDimensionPixelSize(if (shouldSetExtraMargin) R.dimen.section_extra_top_padding else R.dimen.zero_margin),
                        this.paddingRight,
                        this.paddingBottom
                    )
                }
            }
            // Applied after the adapter is set, on the same recycler view.
            setBaseRecyclerViewLayoutManager()
            fadeIn()
        }
    }

    /**
     * A getter, so each read calls provideDefaultOnSectionsEndReachedListener again on whatever
     * recycler view is current.
     */
    override val sectionsEndReachedListener: OnSectionsEndReachedListener?
        get() = sectionsRecyclerView?.provideDefaultOnSectionsEndReachedListener()

    /**
     * Falls back to false when there is no recycler view.
     */
    override val isScreenFilledWithSections: Boolean
        get() = sectionsRecyclerView?.isScreenFilledWithSections() ?: false
}
