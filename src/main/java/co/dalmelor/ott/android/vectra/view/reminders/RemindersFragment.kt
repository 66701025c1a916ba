/*
 * Lists reminders in a delete-mode screen. The presenter hands over a ReminderListAdapter, which
 * is wrapped for the RecyclerView, faded in and stored. The empty-state view is faded in or out on
 * request. The navigator and presenter come from Kodein, and the fragment itself serves as
 * RemindersView.
 */
package co.dalmelor.ott.android.vectra.view.reminders

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.fragment.delete.DeleteModeFragment
import co.dalmelor.ott.android.vectra.view.reminders.recycler.RemindersRecyclerAdapter
import co.dalmelor.ott.vectra.usecase.reminders.RemindersNavigator
import co.dalmelor.ott.vectra.usecase.reminders.RemindersPresenter
import co.dalmelor.ott.vectra.usecase.reminders.RemindersView
import co.dalmelor.ott.vectra.usecase.reminders.list.ReminderListAdapter
import co.dalmelor.ott.vectra.usecase.reminders.model.ReminderTile
import kotlinx.android.synthetic.main.fragment_reminders.*
import org.kodein.di.instance
import unnamed.fadeIn
import unnamed.fadeOut

class RemindersFragment : DeleteModeFragment<RemindersPresenter, RemindersView, ReminderTile, RemindersNavigator>(),
    RemindersView {


    override fun setupView() {
        // The qualifier picks DeleteModeFragment's implementation; the base setup runs first, and
        // then the fragment opts into contributing options menu items.
        super<DeleteModeFragment>.setupView()
        setHasOptionsMenu(true)
    }

    override val layoutResId = R.layout.fragment_reminders

    override val navControllerHolderTag = NavControllerHolderTag.REMINDERS

    override val navigator: RemindersNavigator by instance()

    private val _presenter by instance<RemindersPresenter>()

    override val presenter: RemindersPresenter
        get() = _presenter
    override val mvpView: RemindersView
        get() = this

    /**
     * Method responsible for setting new adapter to the recycler view
     */
    override fun setRemindersAdapter(adapter: ReminderListAdapter) {
        // Each call builds a fresh RemindersRecyclerAdapter around the given list adapter and the
        // fragment's lifecycle, replacing whatever the RecyclerView held before.
        fragmentRemindersRemindersRv.adapter = RemindersRecyclerAdapter(adapter, lifecycle)

        fadeIn(fragmentRemindersRemindersRv)

        // This assigns the private field declared below; it keeps the list adapter itself, not the
        // recycler wrapper.
        this.adapter = adapter
    }

    /**
     * Method responsible for showing no reminders info
     */
    override fun showNoContentView() = fadeIn(fragmentRemindersEmptyRemindersV)

    /**
     * Method responsible for hiding no reminders info
     */
    override fun hideNoContentView() = fadeOut(fragmentRemindersEmptyRemindersV)

    /**
     * Null until setRemindersAdapter is first called; after that it holds the most recently
     * supplied list adapter.
     */
    private var adapter: ReminderListAdapter? = null

}
