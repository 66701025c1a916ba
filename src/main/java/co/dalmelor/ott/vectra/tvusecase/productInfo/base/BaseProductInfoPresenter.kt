/*
 * Loads the details of a VOD or series product each time the screen resumes and pushes them into a
 * product-info view. The view supplies the product id and type, the interactor fetches the details
 * inside a loading coroutine, and showProductDetails fills in the title, subtitle, description,
 * background, cast and directors. Cast and directors each have their own list adapter, attached to
 * the view once after attach and refilled on every load. Tapping a person starts a search for that
 * name, either system-wide or in the app.
 */
package co.dalmelor.ott.vectra.tvusecase.productInfo.base

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.vodDetails.TvVodDetailsInteractor
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.vod.model.VodDetails
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.productInfo.ProductInfoView
import co.dalmelor.ott.vectra.tvusecase.productInfo.cell.OnProductInfoPersonTapAction
import co.dalmelor.ott.vectra.tvusecase.productInfo.cell.ProductInfoPersonCellView
import co.dalmelor.ott.vectra.tvusecase.productInfo.model.DotTile
import co.dalmelor.ott.vectra.tvusecase.productInfo.model.PersonTile
import co.dalmelor.ott.vectra.tvusecase.productInfo.model.ProductInfoPersonTile
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.shared.description.metadata.MetadataProvider

import io.github.aakira.napier.Napier

import org.kodein.di.instance

abstract class BaseProductInfoPresenter<ViewType : ProductInfoView> : BasePresenter<ViewType>(),
    MetadataProvider {

    /**
     * Requires the attached view to also implement StringFromStringKeyProvider; otherwise the cast
     * fails at runtime.
     */
    override val stringFromStringKeyProvider
        get() = view as StringFromStringKeyProvider

    internal val tvVodDetailsInteractor by instance<TvVodDetailsInteractor>()

    /**
     * Both adapters use the same tag but are separate instances, each built with its own tap
     * action.
     */
    private val castAdapter: ListAdapter<ProductInfoPersonTile, ProductInfoPersonCellView> by DiProvider.di.instance(
        tag = "PRODUCT_INFO_PERSON_LIST_ADAPTER",
        arg = createOnPersonTapAction()
    )
    private val directorsAdapter: ListAdapter<ProductInfoPersonTile, ProductInfoPersonCellView> by DiProvider.di.instance(
        tag = "PRODUCT_INFO_PERSON_LIST_ADAPTER",
        arg = createOnPersonTapAction()
    )

    private fun createOnPersonTapAction(): OnProductInfoPersonTapAction = object : OnProductInfoPersonTapAction {
        override fun onTap(tile: ProductInfoPersonTile) {
            // With no view attached, isBoxDevice falls back to false, so the in-app search path is
            // taken.
            moveToProperSearch(view?.isBoxDevice ?: false, tile.name)
        }

    }

    private fun moveToProperSearch(isBoxDevice: Boolean, query: String) {
        if (isBoxDevice) {
            view?.openSystemSearch(query)
        } else {
            view?.navigator?.moveToSearch(query)
        }
    }

    /**
     * Adapters are handed over only once here; later loads replace their items rather than the
     * adapters.
     */
    override fun afterViewAttached() {
        super.afterViewAttached()
        view?.setCastAdapter(castAdapter)
        view?.setDirectorsAdapter(directorsAdapter)
    }

    /**
     * Details are fetched again on every resume, not just on first display.
     */
    override fun afterViewResumed() {
        super.afterViewResumed()
        downloadProductDetails()
    }

    private fun downloadProductDetails() {
        // Id and type are read before the coroutine starts. A null id still shows loading but
        // fetches nothing.
        val uuid = view?.productUuid
        val type = view?.productType
        launchWithLoading {
            if (uuid == null) return@launchWithLoading
            // Series details come back as VodDetails, so both branches share one display path; any
            // other type is only logged.
            when (type) {
                ProductType.VOD -> {
                    val productDetails = tvVodDetailsInteractor.getVodDetails(uuid)
                    productDetails.runBlockOrShowError {
                        showProductDetails(it)
                    }
                }
                ProductType.SERIES -> {
                    val productDetails = tvVodDetailsInteractor.getSeriesDetails(uuid)
                    productDetails.runBlockOrShowError {
                        showProductDetails(it)
                    }
                }
                else -> {
                    Napier.d { "ProductType $type info is not supported" }
                }
            }
        }
    }

    protected open fun showProductDetails(details: VodDetails) {
        view?.run {
            // With no title image, the text title is hidden when the metadata flag equals
            // HIDE_TITLE_VALUE and shown otherwise. With an image, the treatment is shown and the
            // text title is hidden.
            if (details.images?.titleUrl.isNullOrEmpty()) {
                if (details.metadata?.isTitleHidden == HIDE_TITLE_VALUE) {
                    hideTitle()
                } else {
                    setTitle(details.title)
                }
            } else {
                setTitleTreatment(details.images?.titleUrl.orEmpty())
                showTitleTreatment()
                hideTitle()
            }

            setSubtitle(getFormattedMetadataFromMetadata(details))
            setDescription(details.description)
            // The cover URL is stored on the view, so manageBackground reuses an earlier cover
            // when newer details have none.
            details.images?.coverUrl?.let {
                setBackground(it)
                backgroundCoverUrl = it
            }
            manageBackground()

        }
        // Null actor or director lists skip the update, leaving those sections as they were.
        details.metadata?.actors?.let { actors ->
            handleCastPresence(actors.mapToPersonTiles())
        }
        details.metadata?.directors?.let { directors ->
            handleDirectorsPresence(directors.mapToPersonTiles())
        }
    }

    private fun manageBackground() {
        view?.run {
            backgroundCoverUrl?.let {
                setBackground(it)
            } ?: clearBackground()
        }

    }

    private fun handleCastPresence(cast: List<PersonTile>) {
        castAdapter.setItemsAndNotifyAboutChange(
            cast.addDots()
        )
        // An empty list hides both the section title and its list.
        if (cast.isEmpty()) {
            view?.hideCastTitle()
            view?.hideCastListView()
        } else {
            view?.showCastTitle()
            view?.showCastListView()
        }
    }

    private fun handleDirectorsPresence(directors: List<PersonTile>) {
        directorsAdapter.setItemsAndNotifyAboutChange(
            directors.addDots()
        )
        if (directors.isEmpty()) {
            view?.hideDirectorsTitle()
            view?.hideDirectorsListView()
        } else {
            view?.showDirectorsTitle()
            view?.showDirectorsListView()
        }
    }

    // Interleaves a dot separator between consecutive person tiles
    private fun List<PersonTile>.addDots(): List<ProductInfoPersonTile> {
        // Each person is paired with a dot and the final dot is dropped. For example, [A, B, C]
        // gives A, dot, B, dot, C; one person gives just that person; an empty list stays empty.
        return zip(Array(size) { DotTile() })
            .flatMap { listOf(it.first, it.second as ProductInfoPersonTile) }
            .dropLast(1)
    }

    private fun List<String>.mapToPersonTiles() = map { PersonTile(it) }

    companion object {
        /**
         * Value of metadata.isTitleHidden that hides the text title when there is no title image.
         */
        private const val HIDE_TITLE_VALUE = 1
    }

}
