/*
 * A fragment serving as the MVP view for the device-limit presenter. It shows the presenter's list
 * adapter in a RecyclerView through DeviceDeleteRecyclerAdapter and reports the device name passed
 * in its arguments. It also hands side-menu setup to MainActivity and notification token requests
 * to a shared extension. Presenter and navigator come lazily from Kodein.
 */
package co.dalmelor.ott.android.vectra.view.device.limit

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.bundle.DeviceBundleManager
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.extension.obtainToken
import co.dalmelor.ott.android.vectra.util.fragment.base.MobileBaseFragment
import co.dalmelor.ott.android.vectra.view.MainActivity
import co.dalmelor.ott.android.vectra.view.device.limit.recycler.DeviceDeleteRecyclerAdapter
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.deviceLimit.DeviceLimitNavigator
import co.dalmelor.ott.vectra.usecase.deviceLimit.DeviceLimitPresenter
import co.dalmelor.ott.vectra.usecase.deviceLimit.DeviceLimitView
import co.dalmelor.ott.vectra.usecase.deviceLimit.list.DeviceLimitCellView
import co.dalmelor.ott.vectra.usecase.deviceLimit.model.DeviceLimitTile
import org.kodein.di.instance

class DeviceLimitFragment : MobileBaseFragment<DeviceLimitPresenter, DeviceLimitView<DeviceLimitNavigator>>(),
    DeviceLimitView<DeviceLimitNavigator> {

    override val navigator: DeviceLimitNavigator by instance()
    private val _presenter: DeviceLimitPresenter by instance()
    override val presenter: DeviceLimitPresenter
        get() = _presenter
    override val layoutResId: Int
        get() = R.layout.fragment_device_limit

    override val mvpView: DeviceLimitFragment
        get() = this
    override val navControllerHolderTag: NavControllerHolderTag
        get() = NavControllerHolderTag.DEVICE_LIMIT
    
    /**
     * The adapter wrapper receives the fragment lifecycle, and each call swaps in a new layout
     * manager and adapter.
     */
    override fun setAdapter(listAdapter: ListAdapter<DeviceLimitTile, DeviceLimitCellView>) {
        // The block is skipped when the lookup returns null, and requireView throws before the
        // view exists.
        requireView().findViewById<RecyclerView>(R.id.fragmentDeviceLimitListRv)?.apply {
            // With SPAN_COUNT = 1 the grid has one column, so tiles stack like a plain vertical
            // list.
            layoutManager = GridLayoutManager(context, SPAN_COUNT)
            setHasFixedSize(true)
            adapter = DeviceDeleteRecyclerAdapter(listAdapter, lifecycle)
        }
    }

    /**
     * Empty when the fragment was opened without arguments.
     */
    override val newDeviceName: String
        get() = arguments?.let { readDeviceName(it) }.orEmpty()

    /**
     * The safe cast skips drawer setup when the host activity is not a MainActivity.
     */
    override fun initSideMenuView() {
        (activity as? MainActivity)?.initDrawer()
    }

    /**
     * The action receives the token string once obtainToken produces it.
     */
    override fun setOnNotificationTokenObtainedAction(action: (String) -> Unit) {
        obtainToken(action)
    }

    /**
     * Supplies readDeviceName, which newDeviceName calls without qualification.
     */
    companion object BundleManager: DeviceBundleManager {
        private const val SPAN_COUNT = 1
    }
}
