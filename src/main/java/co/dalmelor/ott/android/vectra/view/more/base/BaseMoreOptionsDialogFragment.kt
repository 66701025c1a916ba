/*
 * Base for more-options dialog menus: it turns the dialog window transparent, reads the programme
 * and channel UUIDs from the fragment arguments, and shows the presenter's options in a recycler
 * list. Call setupView first, because it fills the UUIDs and wires the outside-tap dismissal. Then
 * setAdapter installs the list and fades the window background to a dim colour, and showOptions
 * fades the list in. The dialog also collects local recording data and opens a PIN dialog or
 * message dialogs on request.
 */
package co.dalmelor.ott.android.vectra.view.more.base

import android.animation.ValueAnimator
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.bundle.MoreOptionsBundleManager
import co.dalmelor.ott.android.vectra.util.fragment.base.MobileBaseDialogFragment
import co.dalmelor.ott.android.vectra.util.fragment.error.MessageWithButtonDialog
import co.dalmelor.ott.android.vectra.view.more.moreOptionsRecycler.MoreOptionsRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.recordings.stb.pin.StbPinDialogFragment
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.moreOptions.base.BaseMoreOptionsNavigator
import co.dalmelor.ott.vectra.usecase.moreOptions.base.BaseMoreOptionsView
import co.dalmelor.ott.vectra.usecase.moreOptions.base.LocalRecordingData
import co.dalmelor.ott.vectra.usecase.moreOptions.base.MobileBaseMoreOptionsView
import co.dalmelor.ott.vectra.usecase.moreOptions.base.list.OnMoreOptionsTapAction
import co.dalmelor.ott.vectra.usecase.moreOptions.base.model.MoreOptionTile
import co.dalmelor.ott.vectra.usecase.moreOptions.multiplatformBase.list.BaseMoreOptionsAdapter
import unnamed.fadeIn

/**
 * The type parameters tie the presenter, the view contract and the navigator together, so a
 * presenter for this view type drives this fragment.
 */
abstract class BaseMoreOptionsDialogFragment<
        PresenterType : BasePresenter<ViewType>,
        ViewType : BaseMoreOptionsView<NavigatorType>,
        NavigatorType : BaseMoreOptionsNavigator>
    : MobileBaseDialogFragment<PresenterType, ViewType>(),
    BaseMoreOptionsView<NavigatorType>,
    MobileBaseMoreOptionsView<NavigatorType> {

    override var channelUuid: String? = null
    override var programmeUuid: String? = null
    private var recordingId: Int? = null
    override var reminderId: Int? = null

    /**
     * Entries are kept in the order they are added, and duplicates are kept too. The
     * localRecordingsData getter returns this same list, not a copy.
     */
    private val localRecordingData = arrayListOf<LocalRecordingData>()

    /**
     * The style is set in the constructor so that it is in place before the dialog is created.
     */
    init {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AnimatingDialog_Theme_Black_NoTitleBar)
    }

    /**
     * requireView and arguments are read here, so this must run after the view exists. Either UUID
     * stays null if the bundle lacks it.
     */
    override fun setupView() {
        super<MobileBaseDialogFragment>.setupView()
        setFlags()
        setTransparentBackground()
        setOnMenuOutsideDismissClickListener()
        programmeUuid = BundleManager.readProgrammeUuidFromBundle(arguments)
        channelUuid = BundleManager.readChannelUuidFromBundle(arguments)
    }

    /**
     * The presenter's adapter is wrapped for the RecyclerView and given this fragment's lifecycle.
     * After that, the background animates from transparent to dim.
     */
    override fun setAdapter(adapter: BaseMoreOptionsAdapter<OnMoreOptionsTapAction, MoreOptionTile>) {
        with(requireView()) {
            findViewById<RecyclerView>(R.id.dialogMoreOptionsRv).run {
                setHasFixedSize(true)
                this.adapter = MoreOptionsRecyclerAdapter(adapter, lifecycle)
            }
        }
        animateBackgroundColorChange(R.color.colorTransparent, R.color.colorTransparentDim)
    }

    override fun showOptions() {
        requireView().findViewById<RecyclerView>(R.id.dialogMoreOptionsRv).fadeIn()
    }

    override fun addLocalRecordingData(recording: LocalRecordingData) {
        localRecordingData.add(recording)
    }

    override val localRecordingsData: List<LocalRecordingData>
        get() = localRecordingData

    override fun close() {
        dismiss()
    }

    private fun setTransparentBackgroundWithDim() {
        dialog?.window?.setBackgroundDrawableResource(R.color.colorTransparentDim)
    }

    private fun setTransparentBackground() {
        dialog?.window?.setBackgroundDrawableResource(R.color.colorTransparent)
    }

    /**
     * If there is no context, nothing is built and start is not called. Otherwise the decor view's
     * background moves through ARGB values from startColor to endColor over ANIMATION_DURATION,
     * which is 200 ms.
     */
    protected fun animateBackgroundColorChange(
        @ColorRes startColor: Int,
        @ColorRes endColor: Int
    ) =
        context?.let {
            ValueAnimator.ofArgb(
                ContextCompat.getColor(it, startColor),
                ContextCompat.getColor(it, endColor)
            ).apply {
                duration =
                    ANIMATION_DURATION
                addUpdateListener { animator ->
                    dialog?.window?.decorView?.setBackgroundColor(animator.animatedValue as Int)
                }
            }
        }?.start()

    /**
     * The PIN dialog is a child of this fragment and uses externalUid as its fragment tag.
     */
    override fun showStbPinDialog(externalUid: String) {
        StbPinDialogFragment().apply {
            arguments = StbPinDialogFragment.BundleManager.createBundle(externalUid)
        }.show(childFragmentManager, externalUid)
    }

    private fun setFlags() =
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

    private fun setOnMenuOutsideDismissClickListener() {
        requireView().findViewById<FrameLayout>(R.id.dialogMoreOptionsFl).setOnClickListener {
            dialog?.dismiss()
        }
    }

    /**
     * The message dialog goes to the parent fragment's child manager. If this fragment has no
     * parent, nothing is shown and closeAction never runs.
     */
    override fun showResultDialog(message: String, closeAction: () -> Unit) {
        parentFragment?.childFragmentManager?.let { fragmentManager ->
            MessageWithButtonDialog.BundleManager.show(message, fragmentManager)
                .onCloseAction = closeAction
        }
    }

    override fun showError(message: String) {
        showResultDialog(message)
    }

    /**
     * The companion implements MoreOptionsBundleManager, and setupView reads its arguments through
     * it.
     */
    companion object BundleManager : MoreOptionsBundleManager {

        private const val ANIMATION_DURATION = 200L
    }
}
