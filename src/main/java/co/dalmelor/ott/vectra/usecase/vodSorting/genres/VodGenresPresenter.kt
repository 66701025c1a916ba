/*
 * Drives the genre list screen. Once the view attaches, the presenter gives it the injected
 * adapter, downloads genres into that adapter as tiles, and asks the interactor for initial data
 * when the view reports it is ready. Selection passes through the interactor in both directions:
 * tapping a tile sends that genre out, and values heard through onStartListening replace the
 * matching tile with a selected copy.
 */
package co.dalmelor.ott.vectra.usecase.vodSorting.genres

import co.dalmelor.ott.interactor.base.changes.ChangesInteractor
import co.dalmelor.ott.interactor.vodSorting.genre.VodGenresInteractor
import co.dalmelor.ott.service.vod.model.VodGenre
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.shared.asyncListeners.AsyncOperationListener
import co.dalmelor.ott.vectra.usecase.vodSorting.genres.list.OnVodGenreTapAction
import co.dalmelor.ott.vectra.usecase.vodSorting.genres.list.VodGenreTile
import co.dalmelor.ott.vectra.usecase.vodSorting.genres.list.VodGenresAdapter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import org.kodein.di.instance

class VodGenresPresenter : BasePresenter<VodGenresView>(),
    AsyncOperationListener<VodGenre> {

    override var deferred: Deferred<VodGenre>? = null

    /**
     * Hands the listener interface the same interactor that receives taps and downloads.
     */
    override val changesInteractor: ChangesInteractor<VodGenre>
        get() = interactor

    private val interactor: VodGenresInteractor by instance()

    /**
     * Kodein resolves this lazily on first access, using the tag and a tap action that closes over
     * the interactor.
     */
    val adapter: VodGenresAdapter by instance(
        tag = "VOD_GENRES_ADAPTER", arg = createOnVodGenreTapAction()
    )

    private fun createOnVodGenreTapAction(): OnVodGenreTapAction =
        object : OnVodGenreTapAction {

            override fun onGenreTap(tile: VodGenreTile) {
                // A tile with a null title is sent with an empty title rather than being dropped.
                interactor.sendGenre(
                    VodGenre(tile.uuid, tile.title ?: ""))
            }

        }

    /**
     * The adapter is set on the view before anything writes items or selections into it.
     */
    override fun afterViewAttached() {
        super.afterViewAttached()
        setupAdapter()
        downloadGenresAndSetIntoAdapter()
        setAfterViewReadyToBeFilledAction()
        listenToValueChanges()
    }

    private fun setupAdapter() {
        view?.setGenresAdapter(adapter)
    }

    private fun downloadGenresAndSetIntoAdapter() = launch {
        interactor.downloadGenres()
            .runBlockOrShowError {
                // A null download result is treated as an empty list, so the adapter gets no
                // tiles.
                adapter.setItemsAndNotifyAboutChange(makeVodGenreTiles(it.orEmpty()))
            }
    }

    internal fun makeVodGenreTiles(genres: List<VodGenre>): List<VodGenreTile> {
        return genres.map { makeVodGenreTile(it) }
    }

    private fun makeVodGenreTile(channel: VodGenre) = VodGenreTile.from(channel)

    private fun setAfterViewReadyToBeFilledAction() {
        view?.setAfterViewReadyToBeFilledAction {
            interactor.sendShouldGetInitialData()
        }
    }

    private fun listenToValueChanges() = launch {
        // Null values are ignored, so no tile is marked as selected for them.
        onStartListening { selectedGenre ->
            if (selectedGenre != null) {
                selectInitialGenre(selectedGenre)
            }
        }
    }

    /**
     * Finds the adapter position by id and swaps in a selected tile. For example, with tile uuids
     * [a, b, c] and genre id b, index 1 is replaced. If no tile matches, the -1 from indexOfFirst
     * is passed on as is.
     */
    internal fun selectInitialGenre(initialGenre: VodGenre) {
        val vodGenreTile = buildVodGenreTile(initialGenre, isSelected = true)
        val selectedOptionIndex = getSelectedOptionIndex(initialGenre)
        adapter.replaceItemAndNotifyAboutChange(vodGenreTile, selectedOptionIndex)
    }

    private fun getSelectedOptionIndex(selectedGenre: VodGenre) =
        adapter.items.indexOfFirst { it.uuid == selectedGenre.id }

    private fun buildVodGenreTile(genre: VodGenre, isSelected: Boolean): VodGenreTile {
        return VodGenreTile.from(genre, isSelected)
    }

}
