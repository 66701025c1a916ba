/*
 * Shows the more-options dialog as a list. The presenter hands over a shared options adapter,
 * which is wrapped in a RecyclerView adapter together with this fragment's lifecycle. The dim
 * background fades in once the list is set. Navigator and presenter are both obtained from Kodein.
 */
package co.dalmelor.ott.android.vectra.view.more

import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.bundle.BaseBundleManager
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.view.more.base.BaseMoreOptionsDialogFragment
import co.dalmelor.ott.android.vectra.view.more.moreOptionsRecycler.MoreOptionsRecyclerAdapter
import co.dalmelor.ott.vectra.usecase.moreOptions.MoreOptionsNavigator
import co.dalmelor.ott.vectra.usecase.moreOptions.MoreOptionsPresenter
import co.dalmelor.ott.vectra.usecase.moreOptions.MoreOptionsView
import co.dalmelor.ott.vectra.usecase.moreOptions.base.list.OnMoreOptionsTapAction
import co.dalmelor.ott.vectra.usecase.moreOptions.base.model.MoreOptionTile
import co.dalmelor.ott.vectra.usecase.moreOptions.multiplatformBase.list.BaseMoreOptionsAdapter
import org.kodein.di.instance

class MoreOptionsDialogFragment : BaseMoreOptionsDialogFragment<MoreOptionsPresenter, MoreOptionsView, MoreOptionsNavigator>(),
    MoreOptionsView {

    override val navigator: MoreOptionsNavigator by instance()

    override val navControllerHolderTag: NavControllerHolderTag
        get() = NavControllerHolderTag.MORE_OPTIONS

    override val mvpView: MoreOptionsDialogFragment
        get() = this

    override val presenter: MoreOptionsPresenter
        get() = _presenter

    override val layoutResId: Int
        get() = R.layout.dialog_more_options


    override fun setAdapter(adapter: BaseMoreOptionsAdapter<OnMoreOptionsTapAction, MoreOptionTile>) {
        view!!.findViewById<RecyclerView>(R.id.dialogMoreOptionsRv).setHasFixedSize(true)
        // Each call fetches the RecyclerView through view!!, so this must run while the view
        // exists; the shared adapter is wrapped together with the fragment lifecycle rather than
        // set on the list directly.
        view!!.findViewById<RecyclerView>(R.id.dialogMoreOptionsRv).adapter =
            MoreOptionsRecyclerAdapter(adapter, lifecycle)
        // Dimming starts only after the adapter is in place, so the background changes together
        // with the list appearing.
        animateBackgroundColorChange(
            R.color.colorTransparent,
            R.color.colorTransparentDim
        )
    }

    companion object BundleManager : BaseBundleManager

    /**
     * Declared after the presenter getter, but the Kodein delegate resolves it on first access, so
     * the declaration order does not matter.
     */
    private val _presenter: MoreOptionsPresenter by instance()

}
