/*
 * Shows one season's episodes and its rent, buy and play buttons as a dialog fragment that acts as
 * the passive view for SeasonDetailsPresenter. The presenter, navigator and image loader come from
 * Kodein through `instance()`. setupView reads the season uuid from the fragment arguments, and
 * the presenter then drives the screen through the view methods. Each view method writes straight
 * into widgets of `fragment_season_details` through synthetic accessors on `view!!`, so calls are
 * valid only while the fragment's view exists; otherwise they throw NullPointerException.
 */
package co.dalmelor.ott.android.vectra.view.seasonDetails

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.bundle.SeasonDetailsBundleManager
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.fragment.base.MobileBaseDialogFragment
import co.dalmelor.ott.android.vectra.util.fragment.error.MessageWithButtonDialog
import co.dalmelor.ott.android.vectra.view.seasonDetails.adapter.EpisodeListRecyclerAdapter
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.SeasonDetailsNavigator
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.SeasonDetailsPresenter
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.SeasonDetailsView
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.list.EpisodeListAdapter
import kotlinx.android.synthetic.main.fragment_season_details.view.*
import org.kodein.di.instance
import unnamed.makeGone
import unnamed.makeVisible

class SeasonDetailsFragment :
    MobileBaseDialogFragment<SeasonDetailsPresenter, SeasonDetailsView>(),
    SeasonDetailsView {
    companion object : SeasonDetailsBundleManager {
        /**
         * Value seasonUuid holds from construction until setupView replaces it with the uuid read
         * from the arguments.
         */
        private const val DEFAULT_SEASON_UUID = "null"
    }

    private val remoteImageLoader: RemoteImageLoader by instance()

    /**
     * Kept as a private delegate because the base class declares `presenter` as an abstract
     * property that this getter returns.
     */
    private val _presenter: SeasonDetailsPresenter by instance()
    override val presenter: SeasonDetailsPresenter
        get() = _presenter

    override val navigator: SeasonDetailsNavigator by instance()

    /**
     * Only setupView writes this, so readers see the default until then.
     */
    override var seasonUuid: String = DEFAULT_SEASON_UUID
        private set

    override val mvpView: SeasonDetailsFragment
        get() = this

    override val layoutResId: Int
        get() = R.layout.fragment_season_details

    override val navControllerHolderTag: NavControllerHolderTag
        get() = NavControllerHolderTag.SEASON_DETAILS

    /**
     * Returns null when the presenter has no selected episode tile, or when that tile's uuid is
     * null.
     */
    override fun getPlayableVodUuid(): String? = presenter.selectedEpisodeTile?.uuid

    override fun setupView() {
        super<MobileBaseDialogFragment>.setupView()
        // Runs after the base setup, so seasonUuid is filled only once setupView has been called
        // with the fragment's arguments in place.
        seasonUuid = Companion.readSeasonUuidFromBundle(arguments)
    }

    /**
     * Wraps the presenter's episode list model in a RecyclerView adapter tied to this fragment's
     * lifecycle and image loader; each call replaces the adapter set before.
     */
    override fun setEpisodeListAdapter(adapter: EpisodeListAdapter) {
        view!!.fragmentSeasonDetailsEpisodesRv.adapter =
            EpisodeListRecyclerAdapter(adapter, lifecycle, remoteImageLoader)
    }

    override fun setEpisodeTitle(text: String?) {
        view!!.fragmentSeasonDetailsTitleTv.text = text
    }

    override fun setEpisodeDescription(text: String) {
        view!!.fragmentSeasonDetailsDescriptionTv.text = text
    }

    /**
     * Each of the five buttons has an add/hide pair: add sets the label and makes the button
     * visible, while hide makes it gone so it takes no layout space. The presenter decides which
     * of the pair to call.
     */
    override fun addSeasonRentButtonWithTitle(text: String?) {
        view!!.fragmentSeasonDetailsRentSeasonBtn.text = text
        view!!.fragmentSeasonDetailsRentSeasonBtn.makeVisible()
    }

    override fun hideSeasonRentButton() {
        view!!.fragmentSeasonDetailsRentSeasonBtn.makeGone()
    }

    override fun addEpisodeRentButtonWithTitle(text: String?) {
        view!!.fragmentSeasonDetailsRentEpisodeBtn.text = text
        view!!.fragmentSeasonDetailsRentEpisodeBtn.makeVisible()
    }

    override fun hideEpisodeRentButton() {
        view!!.fragmentSeasonDetailsRentEpisodeBtn.makeGone()
    }

    override fun addSeasonBuyButtonWithTitle(text: String?) {
        view!!.fragmentSeasonDetailsBuySeasonBtn.text = text
        view!!.fragmentSeasonDetailsBuySeasonBtn.makeVisible()
    }

    override fun hideSeasonBuyButton() {
        view!!.fragmentSeasonDetailsBuySeasonBtn.makeGone()
    }

    override fun addEpisodeBuyButtonWithTitle(text: String?) {
        view!!.fragmentSeasonDetailsBuyEpisodeBtn.text = text
        view!!.fragmentSeasonDetailsBuyEpisodeBtn.makeVisible()
    }

    override fun hideEpisodeBuyButton() {
        view!!.fragmentSeasonDetailsBuyEpisodeBtn.makeGone()
    }

    override fun addEpisodePlayButtonWithTitle(text: String?) {
        view!!.fragmentSeasonDetailsPlayBtn.text = text
        view!!.fragmentSeasonDetailsPlayBtn.makeVisible()
    }

    override fun hideEpisodePlayButton() {
        view!!.fragmentSeasonDetailsPlayBtn.makeGone()
    }

    /**
     * Each action setter wraps the presenter's callback in a click listener, replacing any
     * listener set before on that button.
     */
    override fun setRentSeasonBtnAction(action: () -> Unit) {
        view!!.fragmentSeasonDetailsRentSeasonBtn.setOnClickListener { action() }
    }

    override fun setRentEpisodeBtnAction(action: () -> Unit) {
        view!!.fragmentSeasonDetailsRentEpisodeBtn.setOnClickListener { action() }
    }

    override fun setBuySeasonBtnAction(action: () -> Unit) {
        view!!.fragmentSeasonDetailsBuySeasonBtn.setOnClickListener { action() }
    }

    override fun setBuyEpisodeBtnAction(action: () -> Unit) {
        view!!.fragmentSeasonDetailsBuyEpisodeBtn.setOnClickListener { action() }
    }

    override fun setPlayEpisodeBtnAction(action: () -> Unit) {
        view!!.fragmentSeasonDetailsPlayBtn.setOnClickListener { action() }
    }

    /**
     * Animates the episode list to the given adapter position rather than jumping there.
     */
    override fun scrollToEpisodeAtPosition(position: Int) {
        view!!.fragmentSeasonDetailsEpisodesRv.smoothScrollToPosition(position)
    }

    override fun showNotConfirmedDialog(title: String, text: String) {
        // Shown in the child fragment manager, so the dialog belongs to this fragment rather than
        // to its activity.
        MessageWithButtonDialog.BundleManager.show(title, text, childFragmentManager)
    }
}
