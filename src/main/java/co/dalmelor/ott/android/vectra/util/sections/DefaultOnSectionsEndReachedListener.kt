/*
 * Adapts OnSectionsEndReachedListener to a RecyclerView by handing the bottom-reached action
 * straight to the view's setOnSectionsEndReachedAction extension.
 */
package co.dalmelor.ott.android.vectra.util.sections

import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.util.extension.setOnSectionsEndReachedAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.OnSectionsEndReachedListener

/**
 * Default implementation of [OnSectionsEndReachedListener].
 */
class DefaultOnSectionsEndReachedListener(
    private val recyclerView: RecyclerView
) : OnSectionsEndReachedListener {

    /**
     * Each call forwards the given action to the same recycler view passed in at construction.
     */
    override fun sectionsDidReachBottom(action: () -> Unit) {
        recyclerView.setOnSectionsEndReachedAction(action)
    }
}
