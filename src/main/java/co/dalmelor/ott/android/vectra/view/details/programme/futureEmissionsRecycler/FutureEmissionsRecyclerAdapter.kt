/*
 * Recycler adapter for a programme's future emissions. The ItemReplacingRecyclerAdapter base holds
 * the Emission items, and this class only supplies the row layout and the holder that binds it.
 */
package co.dalmelor.ott.android.vectra.view.details.programme.futureEmissionsRecycler

import android.view.View
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.view.base.recycler.ItemReplacingRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.details.programme.futureEmissionsRecycler.clickHandlers.FutureEmmisionItemElementsClickHandler
import co.dalmelor.ott.android.vectra.view.holders.FutureEmissionsViewHolder
import co.dalmelor.ott.vectra.usecase.home.model.Emission

class FutureEmissionsRecyclerAdapter(
    private val remoteImageLoader: RemoteImageLoader,
    private val futureEmissionItemElementsClickHandler: FutureEmmisionItemElementsClickHandler
) : ItemReplacingRecyclerAdapter<Emission, FutureEmissionsViewHolder>() {

    override fun getViewHolderLayoutId(viewType: Int): Int = R.layout.item_future_emission_programme

    /**
     * viewType is ignored, so there is a single row type, and every holder gets the same image
     * loader and click handler.
     */
    override fun createViewHolder(view: View, viewType: Int): FutureEmissionsViewHolder = FutureEmissionsViewHolder(view, remoteImageLoader, futureEmissionItemElementsClickHandler)
}
