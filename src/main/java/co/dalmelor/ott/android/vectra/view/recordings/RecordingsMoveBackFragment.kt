/*
 * Hosts the recordings move-back screen on the fragment_recordings layout and acts as the
 * RecordingsMoveBackView for a presenter and navigator that are both resolved from Kodein. The
 * presenter drives the screen through the view methods. showNoContentView and hideNoContentView
 * toggle the fragmentRecordingsEmptyV view in that layout.
 */
package co.dalmelor.ott.android.vectra.view.recordings

import android.view.View

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.fragment.base.MobileBaseFragment
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.recordings.moveBack.RecordingsMoveBackNavigator
import co.dalmelor.ott.vectra.usecase.recordings.moveBack.RecordingsMoveBackPresenter
import co.dalmelor.ott.vectra.usecase.recordings.moveBack.RecordingsMoveBackView
import co.dalmelor.ott.vectra.usecase.shared.adapter.recording.DeviceRecordingsSectionAdapter

import org.kodein.di.instance

import unnamed.makeGone
import unnamed.makeVisible

class RecordingsMoveBackFragment :
        MobileBaseFragment<RecordingsMoveBackPresenter, RecordingsMoveBackView>(),
        RecordingsMoveBackView {
    /**
     * Resolved lazily by Kodein on first access, so the fragment's DI context must be available by
     * then.
     */
    override val navigator: RecordingsMoveBackNavigator by instance()

    override val navControllerHolderTag: NavControllerHolderTag
        get() = NavControllerHolderTag.RECORDINGS

    /**
     * Resolved once from Kodein and cached by the delegate, so the presenter override below
     * returns this same instance every time.
     */
    private val _presenter: RecordingsMoveBackPresenter by instance()

    override val presenter: RecordingsMoveBackPresenter
        get() = _presenter

    /**
     * The fragment itself is the view the presenter talks to.
     */
    override val mvpView: RecordingsMoveBackView
        get() = this
    /**
     * Shares the recordings screen layout, which is where the empty-state view id used below comes
     * from.
     */
    override val layoutResId: Int
        get() = R.layout.fragment_recordings

    override fun setOnCrossIconTapAction(action: () -> Unit) {
    }

    override fun setOnDeleteButtonTapAction(action: () -> Unit) {
    }

    override fun setOnEditButtonTapAction(action: () -> Unit) {
    }

    override fun setOnTitleBarButtonsCreatedAction(action: () -> Unit) {
        TODO("not implemented")
    }

    override fun setAdapter(adapter: DeviceRecordingsSectionAdapter) {
        TODO("not implemented")
    }

    override fun enableSelectingItemsMode() {
        TODO("not implemented")
    }

    override fun disableSelectingItemsMode() {
        TODO("not implemented")
    }

    override fun isInSelectingMode(): Boolean {
        TODO("not implemented")
    }

    override fun showCrossIcon() {
        TODO("not implemented")
    }

    override fun hideCrossIcon() {
        TODO("not implemented")
    }

    override fun showTrashIcon() {
    }

    override fun hideTrashIcon() {
        TODO("not implemented")
    }

    override fun showNoContentView() {
        // Must only be called while the fragment has a view, between view creation and
        // destruction; otherwise the force-unwrap throws.
        view!!.findViewById<View>(R.id.fragmentRecordingsEmptyV).makeVisible()
    }

    override fun hideNoContentView() {
        // Counterpart of showNoContentView, with the same requirement that the fragment view
        // exists.
        view!!.findViewById<View>(R.id.fragmentRecordingsEmptyV).makeGone()
    }

    override fun showStbPinDialog(externalUid: String) {
    }

    override fun setTitleBarText(text: String) {
        TODO("not implemented")
    }

    override fun setTitleBarText(stringKey: StringKey) {
        TODO("not implemented")
    }

    override fun setGrayishAccentTitleBarColor() {
        TODO("not implemented")
    }

    override fun setPrimaryTitleBarColor() {
    }

    override fun showEditIcon() {
        TODO("not implemented")
    }

    override fun hideEditIcon() {
        TODO("not implemented")
    }
}
