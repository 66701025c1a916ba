/*
 * Shows a paged list of video-on-demand tiles that can be re-sorted or filtered by genre, and
 * keeps the current sorting-with-genre on the view. When the view attaches, it connects the items
 * adapter, the title-bar buttons, both updaters and the scroll-to-bottom pager. It then builds an
 * initial sorting from the view's genre id and title and loads the first page. Each sorting or
 * genre change writes into the view's sortingWithGenre, hands it to the items provider, clears the
 * adapter and reloads the title and list.
 */
package co.dalmelor.ott.vectra.usecase.vodList

import co.dalmelor.ott.service.vod.model.VodGenre
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.util.logging.Log
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.vodList.list.provider.di.VodListProviderParameters
import co.dalmelor.ott.vectra.usecase.vodList.list.provider.items.VodListItemsProvider
import co.dalmelor.ott.vectra.usecase.vodList.model.VodSortingWithGenre
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile
import co.dalmelor.ott.vectra.usecase.vodList.updater.VodListUpdater
import co.dalmelor.ott.vectra.usecase.vodList.updater.di.VodListUpdaterParameters
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.model.VodSorting

import org.kodein.di.instance

class VodListPresenter : BasePresenter<VodListView<VodListNavigator>>() {
    companion object {
        /**
         * Last fallback title when neither the genre nor the view supplies one.
         */
        private const val NO_TITLE = ""
    }

    /**
     * Built during construction, before any view is attached; the tap action reads the view only
     * when a tap happens.
     */
    private val vodListProviderParameters = VodListProviderParameters(
        onTap = createOnDetailsTapAction(),
        coroutineScope = this
    )
    /**
     * Kodein resolves this lazily on first access, passing the parameters above as the factory
     * argument.
     */
    internal val itemsProvider: VodListItemsProvider by instance(arg = vodListProviderParameters)

    private val vodListUpdaterParameters = VodListUpdaterParameters(
        coroutineContext = coroutineContext,
        coroutineScope = this
    )
    /**
     * The tag separates this binding from the genre updater; both share the same parameters.
     */
    private val orderUpdater: VodListUpdater<VodSorting> by instance(
        arg = vodListUpdaterParameters,
        tag = "VOD_LIST_ORDER_UPDATER"
    )

    private val genreUpdater: VodListUpdater<VodGenre> by instance(
        arg = vodListUpdaterParameters,
        tag = "VOD_LIST_GENRE_UPDATER"
    )

    private fun createOnDetailsTapAction(): OnVodTapAction = object : OnVodTapAction {
        override fun onTap(tile: VodTile) {
            // Series tiles open series details; every other type opens VOD details. Nothing
            // happens if the view or navigator is null.
            when (tile.type) {
                VodType.SERIES -> view?.navigator?.moveToSeriesDetails(tile.uuid)
                else -> view?.navigator?.moveToVodDetails(tile.uuid)
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // LIFECYCLE
    ///////////////////////////////////////////////////////////////////////////

    override fun afterViewAttached() {
        super.afterViewAttached()

        // Order matters: the initial sorting must be stored on the provider before reloadVodList
        // downloads the first page.
        setAdapters()
        initNavigationBar()
        startSortingUpdaters()
        setDidReachBottomOfViewListener()

        createAndStoreInitialSorting()
        reloadVodList()
    }

    ///////////////////////////////////////////////////////////////////////////
    // INIT
    ///////////////////////////////////////////////////////////////////////////

    private fun setAdapters() {
        this.view?.setItemsListAdapter(itemsProvider.adapter)
    }

    /**
     * Both filter buttons start hidden and are first shown by stopLoading. Tap actions are
     * registered only after the title bar reports its buttons were created.
     */
    private fun initNavigationBar() = this.view?.apply {
        hideSortingButton()
        hideGenresButton()
        setOnTitleBarButtonsCreatedAction {
            onTitleBarButtonsCreated()
        }
    }

    private fun onTitleBarButtonsCreated() = this.view?.apply {
        setOnSearchTapAction {
            onSearchBtnClick()
        }

        setOnSortingTapAction {
            onSortingBtnClick()
        }

        setOnGenresTapAction {
            onGenresBtnClick()
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // INIT: HEADER
    ///////////////////////////////////////////////////////////////////////////

    private fun onSearchBtnClick() {
        view?.navigator?.moveToSearch()
    }

    private fun onSortingBtnClick() = this.view?.apply {
        // A null sorting is ignored. If the view has no sortingWithGenre, the provider keeps its
        // old sorting, but the list is still cleared and reloaded.
        orderUpdater.startListeningForChange(this) { sorting ->
            sorting ?: return@startListeningForChange

            sortingWithGenre?.sorting = sorting

            sortingWithGenre?.let { itemsProvider.setCurrentSortingWithGenre(it) }
            itemsProvider.adapter.clearItemsAndNotifyAboutChange()

            reloadViews()
        }
    }

    private fun onGenresBtnClick() {
        this.view?.apply {
            Log.e("onGenresBtnClick")
            // Unlike sorting, a null genre is stored, which removes the genre filter; the title
            // then falls back to the current navigationTitle.
            genreUpdater.startListeningForChange(this) { genre ->
                Log.e("genreUpdater.startListeningForChange: $genre")

                sortingWithGenre?.genre = genre

                sortingWithGenre?.let { itemsProvider.setCurrentSortingWithGenre(it) }
                itemsProvider.adapter.clearItemsAndNotifyAboutChange()

                reloadViews()
            }
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // INIT: DATA SOURCES
    ///////////////////////////////////////////////////////////////////////////

    internal fun reloadViews() {
        getVodSortingWithGenre()?.let { reloadNavigationBarTitle(it) }
        reloadVodList()
    }

    private fun reloadNavigationBarTitle(vodSortingWithGenre: VodSortingWithGenre) {
        // Example: genre "Drama" gives the title "Drama". A null genre keeps the view's existing
        // title, and a null title gives an empty string.
        val navigationBarTitle =
            vodSortingWithGenre.genre?.name ?: view?.navigationTitle
            ?: NO_TITLE

        changeNavigationBarTitle(navigationBarTitle)
    }

    private fun changeNavigationBarTitle(title: String) {
        // Storing the title on the view lets a later reload with no genre keep it.
        view?.navigationTitle = title
        setNavigationBarTitle(title)
    }

    private fun setNavigationBarTitle(title: String?) {
        // Guards the nullable parameter; changeNavigationBarTitle always passes a non-null title.
        title ?: return
        this.view?.setTitleBarText(title)
    }

    private fun reloadVodList() {
        // The before and after hooks show the loading state and then restore the buttons.
        itemsProvider.downloadInitialItems(
            before = { startLoading() },
            after = { stopLoading() }
        )
    }

    private fun startSortingUpdaters() {
        view?.let {
            orderUpdater.startInView(it)
            genreUpdater.startInView(it)
        }
    }

    private fun createAndStoreInitialSorting() = this.view?.apply {
        // Starts with the alphabetical sorting label and the view's genre id; a null navigation
        // title is passed as an empty string.
        val initialVodSortingWithGenre = itemsProvider.makeInitialSortingWithGenre(this.getString(StringKey.VOD_LIST__SORTING_ALPHABETICAL), genreId, navigationTitle?: "")
        sortingWithGenre = initialVodSortingWithGenre

        reloadNavigationBarTitle(initialVodSortingWithGenre)

        itemsProvider.setCurrentSortingWithGenre(initialVodSortingWithGenre)
        // The section group is set only when the view has one.
        sectionGroupId?.toInt()?.let { itemsProvider.setSectionGroupId(it) }
    }

    private fun changeVisibilityOfGenresButton() = this.view?.apply {
        // The genre button is shown only when the view has a genre id.
        if (genreId == null) hideGenresButton() else showGenresButton()
    }

    ///////////////////////////////////////////////////////////////////////////
    // UTILS
    ///////////////////////////////////////////////////////////////////////////

    private fun setDidReachBottomOfViewListener() = this.view?.sectionsDidReachBottom {
        // Reaching the bottom loads the next page with the same loading hooks as the first page.
        itemsProvider.downloadMoreItems(
            before = { startLoading() },
            after = { stopLoading() }
        )
    }

    /**
     * Hiding both buttons stops sorting or genre changes from being started while a load runs.
     */
    internal fun startLoading() = this.view?.apply {
        hideGenresButton()
        hideSortingButton()
        showLoading()
    }

    internal fun stopLoading() = this.view?.apply {
        showSortingButton()
        // Sorting always reappears, while genres reappear only if the view has a genre id.
        changeVisibilityOfGenresButton()
        hideLoading()
    }

    private fun getVodSortingWithGenre(): VodSortingWithGenre? =
        this.view?.sortingWithGenre

}
