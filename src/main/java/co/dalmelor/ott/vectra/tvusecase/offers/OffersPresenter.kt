/*
 * Presents a TV screen of offer packet rows, topped by a banner row that mirrors the focused tile.
 * On attach it binds the shared sections adapter and gets a serial number, from the interactor or
 * else from the view. It then saves that number and fetches offers. Each non-empty offer group
 * becomes a packet row with its own adapter, wired to tap and focus actions. The first tile of the
 * first row seeds a banner at index 0. Focusing a tile replaces that banner and sets the
 * background, and selecting a lower row clears it.
 */
package co.dalmelor.ott.vectra.tvusecase.offers

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.interactor.offers.TvPacketsInteractor
import co.dalmelor.ott.service.vod.model.offers.Offers
import co.dalmelor.ott.util.sections.asCollectionOfSectionTiles
import co.dalmelor.ott.util.sections.asSectionTile
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.offers.model.OfferCellView
import co.dalmelor.ott.vectra.tvusecase.offers.model.OfferTile
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.CarouselAdapterBindingParameters
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvProductSectionsListAdapter
import co.dalmelor.ott.vectra.usecase.base.BackgroundResettingPresenter
import co.dalmelor.ott.vectra.usecase.base.adapter.OnFocusChangeAction
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.shared.adapter.OfferBannerAdapter
import co.dalmelor.ott.vectra.usecase.shared.sections.PacketBannerSectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.PacketsSectionTile

import org.kodein.di.instance

class OffersPresenter : BackgroundResettingPresenter<OffersView>() {

    private val interactor: TvPacketsInteractor by instance()

    internal val adapter: TvProductSectionsListAdapter by instance(tag = "TV_PRODUCT_SECTIONS_ADAPTER")

    internal val offerBannerAdapter by lazy {
        // Resolved on first use with the current view and di, so it needs an attached view. The
        // one instance is shared by every banner tile built here.
        val adapter: OfferBannerAdapter by instance<CarouselAdapterBindingParameters, OfferBannerAdapter>("PACKET_BANNER_ADAPTER", CarouselAdapterBindingParameters(view, di))
        adapter
    }

    private fun createOnPacketTapAction() = object : OnTapAction<OfferTile> {
        override fun onTap(tile: OfferTile) {
            view?.navigator?.moveToPacketDetails(tile.uuid)
        }
    }

    private fun createOnFocusChangeAction() = object : OnFocusChangeAction<OfferTile> {
        override fun onFocusChange(tile: OfferTile, hasFocus: Boolean) {
            if (hasFocus) {
                view?.setBackground(tile.backgroundUrl)
                // Overwrites index 0, which assumes addPacketBannerInfo already inserted the
                // banner there; otherwise the first packet row would be replaced.
                adapter.replaceItem(PacketBannerSectionTile.from(tile, offerBannerAdapter).asSectionTile(), 0)
            }
        }
    }

    override fun afterViewAttached() {
        super.afterViewAttached()
        setAdapter()
        // downloadOffers may finish before the data loads, since the view's serial number callback
        // is not suspending; the real download runs in a second launchWithLoading.
        launchWithLoading {
            downloadOffers()
        }
        setOnRowSelectedAction()
    }

    override fun afterViewResumed() {
        super.afterViewResumed()
        view?.changeSideMenuSelectedItem()
    }

    private fun setOnRowSelectedAction() {
        view?.setOnRowSelectedAction {
            resetBackgroundIfNonCarouselRow()
        }
    }

    private suspend fun downloadOffers() {
        getSerialNumber {
            launchWithLoading { downloadData(it) }
        }
    }

    /**
     * A stored serial number goes straight to action. Only when the interactor returns null is the
     * view asked to supply one through the callback.
     */
    private suspend fun getSerialNumber(action: (String) -> Unit) =
        interactor.getSerialNumber()?.let(action) ?: view?.getSerialNumber(action)

    internal suspend fun downloadData(serialNumber: String) {
        saveSerialNumber(serialNumber)
        downloadOffers(serialNumber)
    }

    private fun saveSerialNumber(serialNumber: String?) {
        serialNumber?.let { interactor.saveSerialNumber(it) }
    }

    private suspend fun downloadOffers(serialNumber: String) {
        // The filter drops groups whose offers list is empty but keeps those where it is null,
        // because null != true holds. If nothing remains, the screen shows the
        // authentication-failure error instead of rows.
        interactor.getOffers(serialNumber).runBlockOrShowError {
            it
                    .filter { it.offers?.isEmpty() != true }
                    .let { offers ->
                        when (offers.isEmpty()) {
                            true -> view?.showError(StringKey.APIERR_ESALES_AUTHENTICATION_FAILED_EXCEPTION)
                            else -> {
                                populateAdapter(offers)
                                view?.focusOffers()
                            }
                        }
                    }
        }
    }

    /**
     * Returns the sections adapter when a banner was added, else null. Tiles that
     * PacketsSectionTile.from maps to null are dropped.
     */
    internal fun populateAdapter(offers: List<Offers>): ListAdapter<*, *>? {
        return offers
                .map { PacketsSectionTile.from(it, createPacketsAdapter()) }
                .let { adapter.setItemsAndNotifyAboutChange(it.filterNotNull().asCollectionOfSectionTiles()) }
                .let { addPacketBannerInfo() }
    }

    /**
     * With no packet row, or an empty first row, no banner is added, but notifyItemsChanged still
     * runs through also.
     */
    private fun addPacketBannerInfo(): ListAdapter<*, *>? =
            adapter.items
                    .filterIsInstance<PacketsSectionTile>()
                    .firstOrNull()
                    ?.adapter
                    ?.getItemAtPosition(0)
                    ?.run {
                        adapter.addItem(0, PacketBannerSectionTile.from(this, offerBannerAdapter).asSectionTile())
                        view?.setBackground(backgroundUrl)
                        adapter
                    }
                    .also { adapter.notifyItemsChanged() }

    private fun createPacketsAdapter(): ListAdapter<OfferTile, OfferCellView> {
        // Each call passes freshly created tap and focus actions together with the current view.
        val packetsAdapter: ListAdapter<OfferTile, OfferCellView> by instance("TV_PACKETS_ADAPTER",
                M3(createOnPacketTapAction(), createOnFocusChangeAction(), view))
        return packetsAdapter
    }

    fun setAdapter() {
        view?.setProductsSectionsAdapter(adapter)
    }

    override fun onViewWillDetach() {
        // Cleared before super runs, while view is still set.
        view?.clearBackground()
        super.onViewWillDetach()
    }

    private fun resetBackgroundIfNonCarouselRow() {
        // A null selection counts as 0. Rows 0 and 1 keep the background, while row 2 or any lower
        // row clears it.
        if (view?.getSelectedPosition() ?: 0 > CAROUSEL_ROW_POSITION) {
            view?.clearBackground()
        }
    }

    companion object {

        private const val CAROUSEL_ROW_POSITION = 1
    }


}
