/*
 * Shows one channel's programme guide as a list, backed by the injected presenter and exposed
 * through EpgForChannelView. setupView attaches the day range child fragment, reads the channel
 * uuid from the arguments and installs swipe handling on the list. The other view methods set the
 * list adapter, scroll it and store the left and right swipe callbacks, which run only when a
 * swipe arrives. Each of these looks the list up with requireView, so the view must exist when
 * they are called.
 */
package co.dalmelor.ott.android.vectra.view.epgForChannel

import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.bundle.BaseBundleManager
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.fragment.favourite.FavouriteModeFragment
import co.dalmelor.ott.android.vectra.util.onTouch.OnSwipeTouchListener
import co.dalmelor.ott.android.vectra.view.dayRange.epgForChannel.EpgForChannelDayRangeFragment
import co.dalmelor.ott.android.vectra.view.epgForChannel.epgForChannelRecycler.EpgForChannelRecyclerAdapter
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.vectra.usecase.epg.EpgForChannelNavigator
import co.dalmelor.ott.vectra.usecase.epg.forChannel.EpgForChannelPresenter
import co.dalmelor.ott.vectra.usecase.epg.forChannel.EpgForChannelView
import co.dalmelor.ott.vectra.usecase.epg.forChannel.list.EpgForChannelAdapter
import org.kodein.di.instance
import timber.log.Timber
import unnamed.fadeIn

class EpgForChannelFragment :
        FavouriteModeFragment<EpgForChannelPresenter, EpgForChannelView, EpgForChannelNavigator>(), EpgForChannelView {

    override val navigator: EpgForChannelNavigator by instance()
    override val layoutResId: Int = R.layout.fragment_epg_for_channel
    override val navControllerHolderTag: NavControllerHolderTag = NavControllerHolderTag.EPG_FOR_CHANNEL
    override val presenter: EpgForChannelPresenter by instance()
    override val mvpView: EpgForChannelFragment
        get() = this
    override var date: Date? = null
    /**
     * Holds the INIT_UUID placeholder until setupView reads the value from the arguments; only
     * this class can change it.
     */
    override var channelUuid: String = BundleManager.INIT_UUID
        private set
    private val epgForChannelDayRangeFragment = EpgForChannelDayRangeFragment()

    override fun setupView() {
        super<FavouriteModeFragment>.setupView()

        val fragmentManager = childFragmentManager
        // If the container already holds a day range fragment, for example one restored after
        // recreation, that fragment is kept and the epgForChannelDayRangeFragment field stays
        // unattached.
        val fragment = fragmentManager.findFragmentById(R.id.fragmentEpgForChannelDayRangeFl)
        // Attach the day range fragment only if it isn't already there
        if (fragment !is EpgForChannelDayRangeFragment) {
            // commitAllowingStateLoss lets the commit run even after state is saved, but the
            // change may be lost on restore; any IllegalStateException still thrown is logged as a
            // warning instead of crashing.
            try {
                fragmentManager
                        .beginTransaction()
                        .replace(R.id.fragmentEpgForChannelDayRangeFl, epgForChannelDayRangeFragment)
                        .commitAllowingStateLoss()
            } catch (exception: IllegalStateException) {
                Timber.w(exception)
            }
        }

        channelUuid = BundleManager.readChannelUuidFromBundle(arguments)
        // Must run after the view exists, since the lookup inside expects a non-null RecyclerView.
        setOnLeftRightSwipeActions()
    }

    override fun setProgrammesForChannelAdapter(programmesForChannelAdapter: EpgForChannelAdapter) {
        requireView().findViewById<RecyclerView>(R.id.fragmentEpgForChannelProgrammesRv)?.apply {
            this.setHasFixedSize(true)
            // The adapter observes the fragment's lifecycle, not the view's.
            this.adapter =
                EpgForChannelRecyclerAdapter(programmesForChannelAdapter, lifecycle)
        }
    }

    override fun scrollTo(position: Int) {
        requireView().findViewById<RecyclerView>(R.id.fragmentEpgForChannelProgrammesRv)?.apply {
            scrollToPosition(position)
            fadeIn()
        }
    }

    /**
     * Null until set, so a swipe before then does nothing; the field is read at swipe time, so a
     * replaced action applies from the next swipe.
     */
    private var swipeLeftAction: (() -> Unit)? = null
    private var swipeRightAction: (() -> Unit)? = null

    override fun setOnSwipeLeftAction(action: () -> Unit) {
        swipeLeftAction = action
    }

    override fun setOnSwipeRightAction(action: () -> Unit) {
        swipeRightAction = action
    }

    private fun setOnLeftRightSwipeActions() {
        requireView().findViewById<RecyclerView>(R.id.fragmentEpgForChannelProgrammesRv).apply {
            val onLeftSwipeTouchListener = object : OnSwipeTouchListener(context) {
                override fun onSwipeLeft() {
                    swipeLeftAction?.invoke()
                }

                override fun onSwipeRight() {
                    swipeRightAction?.invoke()
                }
            }
            this.addOnItemTouchListener(onLeftSwipeTouchListener)
            setOnTouchListener(onLeftSwipeTouchListener)
        }
    }

    override fun clear() {}

    /**
     * readChannelUuidFromBundle comes from BaseBundleManager; INIT_UUID is private, so only this
     * fragment sees the placeholder.
     */
    companion object BundleManager : BaseBundleManager {
        private const val INIT_UUID = "init_uuid"
    }
}
