/*
 * Shared base for set-top-box recordings screens that let the presenter drive a delete-mode list
 * through RecordingsView. The presenter hands over a section adapter, which is wrapped in a
 * lifecycle-aware recycler adapter and faded in. It also toggles an empty-state view with fades
 * and can open the PIN dialog as a child fragment. Every view call dereferences view!!, so these
 * callbacks must only arrive while the fragment's view exists.
 */
package co.dalmelor.ott.android.vectra.view.recordings.stb

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.util.fragment.delete.DeleteModeFragment
import co.dalmelor.ott.android.vectra.view.recordings.stb.pin.StbPinDialogFragment
import co.dalmelor.ott.android.vectra.view.recordings.stb.recycler.DeviceRecordingsSectionRecyclerAdapter
import co.dalmelor.ott.vectra.usecase.recordings.base.RecordingsNavigator
import co.dalmelor.ott.vectra.usecase.recordings.base.RecordingsPresenter
import co.dalmelor.ott.vectra.usecase.recordings.base.RecordingsView
import co.dalmelor.ott.vectra.usecase.shared.adapter.recording.DeviceRecordingsSectionAdapter
import co.dalmelor.ott.vectra.usecase.shared.model.RecordingTile
import kotlinx.android.synthetic.main.fragment_stb_recordings.view.*
import unnamed.fadeIn
import unnamed.fadeOut

/**
 * The three type parameters tie presenter, view and navigator together, so a subclass only names
 * its concrete types.
 */
abstract class BaseStbRecordingsFragment<PresenterType : RecordingsPresenter<ViewType, NavigatorType>,
        ViewType : RecordingsView<NavigatorType>,
        NavigatorType : RecordingsNavigator> : DeleteModeFragment<PresenterType, ViewType, RecordingTile, NavigatorType>(),
    RecordingsView<NavigatorType> {

    override fun setupView() {
        // The qualified super call names DeleteModeFragment as the supertype whose setupView runs.
        super<DeleteModeFragment>.setupView()
        // Without this, the fragment's options menu callbacks are not invoked.
        setHasOptionsMenu(true)
    }

    override fun showNoContentView() {
        view!!.fragmentStbRecordingsEmptyV.fadeIn()
    }

    override fun hideNoContentView() {
        view!!.fragmentStbRecordingsEmptyV.fadeOut()
    }

    override fun showStbPinDialog(externalUid: String) {
        StbPinDialogFragment().also {
            // The dialog reads the uid from this bundle in its own setupView.
            it.arguments = StbPinDialogFragment.createBundle(externalUid)
            // The uid also serves as the fragment tag, so each box's dialog is tagged by its own
            // uid.
            it.show(childFragmentManager, externalUid)
        }
    }

    override fun setAdapter(adapter: DeviceRecordingsSectionAdapter) {
        view!!.fragmentStbRecordingsListRv.also { recyclerView ->
            recyclerView.adapter = DeviceRecordingsSectionRecyclerAdapter(lifecycle, adapter)
            // The list only fades in once an adapter is attached.
            recyclerView.fadeIn()
        }
    }

    override val layoutResId: Int get() = R.layout.fragment_stb_recordings
}
