package co.dalmelor.ott.android.vectra.discovery

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.view.base.recycler.BaseRecyclerAdapter
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

// Tiles show posters and logos, not texts: these find them by their place on the screen.

private fun View.all(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

/** Taps tile [tile] of the [section]-th section shown in the list [listId], as a finger does. */
internal fun AppTest.clickTile(listId: Int, section: Int, tile: Int = 0) {
    val row = view<RecyclerView>(listId).getChildAt(section).all().filterIsInstance<RecyclerView>().first { it.childCount > tile }
    row.getChildAt(tile).all().first { it.hasOnClickListeners() }.performClick()
    idle()
}

/** Taps tile [tile] of the VOD list grid, as a finger does. */
internal fun AppTest.clickGridTile(tile: Int) {
    view<RecyclerView>(R.id.fragmentVodListVodsRv).getChildAt(tile).all().first { it.hasOnClickListeners() }.performClick()
    idle()
}

/** Taps an item of the activity's action bar menu. */
internal fun AppTest.clickMenu(itemId: Int) {
    activity.findViewById<Toolbar>(R.id.activityMainToolbar).menu.performIdentifierAction(itemId, 0)
    idle()
}

/** The titles in the VOD list grid, in its order. */
internal fun AppTest.gridTitles(): List<String> =
    (view<RecyclerView>(R.id.fragmentVodListVodsRv).adapter as BaseRecyclerAdapter<*, *, *>).listAdapter.items.map { (it as VodTile).title }
