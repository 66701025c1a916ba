/*
 * Implements the recordings move-back screen as a delete-mode fragment. The presenter pushes the
 * section list, the quota figures, result dialogs and empty-state changes into it through the view
 * interface, and it draws them onto synthetic-bound views from fragment_nvpr_recordings. The
 * presenter and navigator reach the base class through overridden properties, so the Kodein
 * lookups happen lazily on first access. Section images load through the injected remote image
 * loader, which is handed to the recycler adapter with the fragment lifecycle.
 */
package co.dalmelor.ott.android.vectra.view.npvr

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.util.extension.setProgresForDefaultValue
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.fragment.delete.DeleteModeFragment
import co.dalmelor.ott.android.vectra.util.fragment.error.MessageWithButtonDialog
import co.dalmelor.ott.android.vectra.view.home.recycler.ProductSectionsRecyclerAdapter
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.usecase.recordings.npvr.NpvrRecordingsMoveBackNavigator
import co.dalmelor.ott.vectra.usecase.recordings.npvr.NpvrRecordingsMoveBackPresenter
import co.dalmelor.ott.vectra.usecase.recordings.npvr.NpvrRecordingsMoveBackView
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView

import kotlinx.android.synthetic.main.fragment_nvpr_recordings.*

import org.kodein.di.instance

import unnamed.fadeIn
import unnamed.makeGone
import unnamed.makeVisible

/**
 * Delete-mode screen listing nPVR recordings. The presenter, navigator and image loader come from
 * Kodein, and the fragment itself acts as the MVP view. Internal like its presenter.
 */
internal class NpvrRecordingsMoveBackFragment : DeleteModeFragment<NpvrRecordingsMoveBackPresenter,
        NpvrRecordingsMoveBackView,
        NpvrRecordingTile,
        NpvrRecordingsMoveBackNavigator>(),
    NpvrRecordingsMoveBackView {

    private val remoteImageLoader: RemoteImageLoader by instance()

    /**
     * Backing delegate, so the overridden presenter getter returns the same injected instance on
     * every access.
     */
    private val _presenter: NpvrRecordingsMoveBackPresenter by instance()

    override val presenter: NpvrRecordingsMoveBackPresenter
        get() = _presenter
    /**
     * The fragment implements the view interface itself, so it passes itself to the base class.
     */
    override val mvpView: NpvrRecordingsMoveBackView
        get() = this
    override val navigator: NpvrRecordingsMoveBackNavigator by instance()

    override val layoutResId: Int
        get() = R.layout.fragment_nvpr_recordings

    override val navControllerHolderTag get() =
        NavControllerHolderTag.NPVR_RECORDINGS_MOVE_BACK

    // The title is fixed for this screen, the given text is ignored
    override fun setTitleBarText(text: String) {
        super.setTitleBarText(getString(StringKey.RECORDINGS__TV_TITLE))
    }

    /**
     * Wraps the presenter's list adapter in a recycler adapter that loads images and is tied to
     * the fragment lifecycle, then fades the list in. The recycler view must already be inflated
     * when the presenter calls this.
     */
    override fun setProductsSectionsAdapter(adapter: ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>) {
        fragmentNvprRecordingsListRv.adapter = ProductSectionsRecyclerAdapter(remoteImageLoader, lifecycle, adapter)
        fadeIn(fragmentNvprRecordingsListRv)
    }

    /**
     * The helper takes limit before timeUsed. For example, timeUsed 30 and limit 120 sets the bar
     * from 30.0 on a scale of 120.
     */
    override fun setupNpvrLimit(timeUsed: Int, limit: Int, progressText: String) {
        setupProgressTime(limit, timeUsed)
        setupProgressText(progressText)
    }

    override fun setOnDecoderTapAction(action: () -> Unit) {
        // Each call replaces the previous click listener, so only the latest action runs on tap.
        fragmentNpvrRecordingsDecoder.setOnClickListener { action() }
    }

    override fun showResultDialog(message: String, closeAction: () -> Unit) {
        // The dialog goes into the parent fragment's child fragment manager. With no parent
        // fragment, nothing is shown and closeAction is never attached.
        parentFragment?.childFragmentManager?.let {
            MessageWithButtonDialog.BundleManager
                .show(message, it)
                .onCloseAction = closeAction
        }
    }

    override fun showNoContentView() {
        // Visibility of the empty view is driven only by the presenter through this method and
        // hideNoContentView.
        makeVisible(fragmentNvprRecordingsEmptyV)
    }

    override fun hideNoContentView() {
        // Gone rather than invisible, so the empty view takes no layout space while content is
        // shown.
        makeGone(fragmentNvprRecordingsEmptyV)
    }

    private fun setupProgressTime(limit: Int, timeUsed: Int) {
        itemCloudPb.setProgresForDefaultValue(timeUsed.toDouble(), limit)
        // The bar is made visible only once usage is reported, so before that it keeps whatever
        // visibility the layout gives it.
        makeVisible(itemCloudPb)
    }

    private fun setupProgressText(progressText: String) {
        itemCloudLimitTv.text = progressText
    }
}
