/*
 * Hosts the programme EPG list and adds left and right swipe handling to its list of programmes.
 * The navigator and presenter are resolved through Kodein, and the base fragment reaches them
 * through the overridden properties. The presenter hands in swipe callbacks through the view
 * interface, and this fragment keeps them in two nullable fields. setupView runs the base setup
 * first and then attaches one swipe listener, which looks up the stored callbacks at the moment
 * each swipe happens.
 */
package co.dalmelor.ott.android.vectra.view.epgList.programme

import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.onTouch.OnSwipeTouchListener
import co.dalmelor.ott.android.vectra.view.epgList.base.EpgListFragment
import co.dalmelor.ott.vectra.usecase.epg.list.programme.ProgrammeEpgListNavigator
import co.dalmelor.ott.vectra.usecase.epg.list.programme.ProgrammeEpgListPresenter
import co.dalmelor.ott.vectra.usecase.epg.list.programme.ProgrammeEpgListView
import org.kodein.di.instance

class ProgrammeEpgListFragment :
        EpgListFragment<ProgrammeEpgListView, ProgrammeEpgListNavigator>(),
        ProgrammeEpgListView {

    override val navigator: ProgrammeEpgListNavigator by instance()
    /**
     * Kept private and exposed through the presenter override so that its type is the concrete
     * programme presenter.
     */
    private val _presenter: ProgrammeEpgListPresenter by instance()

    override val navControllerHolderTag: NavControllerHolderTag
        get() = NavControllerHolderTag.PROGRAMME_EPG_LIST

    override val mvpView: ProgrammeEpgListFragment
        get() = this

    override val presenter: ProgrammeEpgListPresenter
        get() = _presenter

    /**
     * Null until the presenter sets it; a swipe before then does nothing because of the safe-call
     * invoke.
     */
    private var swipeLeftAction: (() -> Unit)? = null
    private var swipeRightAction: (() -> Unit)? = null

    override fun setOnSwipeLeftAction(action: () -> Unit) {
        swipeLeftAction = action
    }

    override fun setOnSwipeRightAction(action: () -> Unit) {
        swipeRightAction = action
    }

    override fun setupView() {
        // The base setup runs before the swipe listener is attached.
        super<EpgListFragment>.setupView()
        setOnLeftRightSwipeActions()
    }

    /**
     * Intentionally empty: this view has nothing of its own to reset.
     */
    override fun clear() {}

    private fun setOnLeftRightSwipeActions() {
        // view!! throws if this runs when the fragment has no view, so setupView must only be
        // called while the view exists.
        view!!.findViewById<RecyclerView>(R.id.fragmentEpgListProgrammesRv).apply {
            // The listener reads the fields on each swipe, so a callback set after setup still
            // takes effect.
            val touchListener = object: OnSwipeTouchListener(context) {
                override fun onSwipeLeft() {
                    swipeLeftAction?.invoke()
                }

                override fun onSwipeRight() {
                    swipeRightAction?.invoke()
                }
            }
            // The same object is registered both as an item touch listener and as the view's touch
            // listener, so it must implement both RecyclerView.OnItemTouchListener and
            // View.OnTouchListener.
            addOnItemTouchListener(touchListener)
            setOnTouchListener(touchListener)
        }
    }
}
