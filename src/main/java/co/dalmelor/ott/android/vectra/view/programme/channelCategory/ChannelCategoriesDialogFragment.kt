/*
 * Shows the channel categories in a dialog whose list comes from the presenter. setupView attaches
 * a ChannelCategoriesRecyclerAdapter built from presenter.adapter, the fragment's lifecycle and
 * the injected image loader. It then pins the dialog window to the top end corner with no dimming.
 * The presenter is the single ChannelGenresPresenter object, while the navigator and image loader
 * are resolved from Kodein.
 */
package co.dalmelor.ott.android.vectra.view.programme.channelCategory

import android.view.Gravity

import androidx.recyclerview.widget.RecyclerView

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.view.fragment.base.dialog.BaseDialogFragment
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.view.programme.channelCategory.channelCategoriesRecycler.ChannelCategoriesRecyclerAdapter
import co.dalmelor.ott.vectra.usecase.channelGenres.ChannelGenresNavigator
import co.dalmelor.ott.vectra.usecase.channelGenres.ChannelGenresPresenter
import co.dalmelor.ott.vectra.usecase.channelGenres.ChannelGenresView

import org.kodein.di.instance

class ChannelCategoriesDialogFragment
    : BaseDialogFragment<ChannelGenresPresenter, ChannelGenresView>(), ChannelGenresView {

    override val layoutResId: Int
        get() = R.layout.dialog_channel_categories
    override val mvpView: ChannelCategoriesDialogFragment
        get() = this

    override val navControllerHolderTag: NavControllerHolderTag
        get() = NavControllerHolderTag.PROGRAMME_EPG_LIST

    override val navigator: ChannelGenresNavigator by instance()

    // Returns the same ChannelGenresPresenter object on every access rather than a DI-provided
    // instance, so every dialog instance works against that one object's state.
    override val presenter: ChannelGenresPresenter
        get() = ChannelGenresPresenter

    private val remoteImageLoader: RemoteImageLoader by instance()

    override fun setupView() {
        super<BaseDialogFragment>.setupView()

        // Requires the fragment view to exist already, since view is force-unwrapped;
        // setHasFixedSize tells RecyclerView that item changes won't alter its own size, which
        // spares it a full relayout.
        view!!.findViewById<RecyclerView>(R.id.dialogChannelCategoriesRv).apply {
            setHasFixedSize(true)
            adapter = createChannelCategoriesRecyclerAdapter()
        }

        // Top-or-End gravity anchors the window to the top end corner, and a dim amount of 0.0
        // leaves the screen behind fully undimmed; if the dialog or its window is null, this step
        // is skipped.
        dialog?.window?. apply {
            setGravity(Gravity.TOP or Gravity.END)
            setDimAmount(DIM_AMOUNT_INVISIBLE)
        }
    }

    private fun createChannelCategoriesRecyclerAdapter(): ChannelCategoriesRecyclerAdapter {
        return ChannelCategoriesRecyclerAdapter(
                presenter.adapter,
                lifecycle,
                remoteImageLoader
        )
    }

    companion object {

        private const val DIM_AMOUNT_INVISIBLE = 0.0f

    }

}
