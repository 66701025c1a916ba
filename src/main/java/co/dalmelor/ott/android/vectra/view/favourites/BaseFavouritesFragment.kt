/*
 * Provides the shared fragment for the favourites screens, built on a delete-mode fragment whose
 * selectable items are SelectableWithUuid. The presenter drives it through FavouritesView:
 * setProductsSectionsAdapter hands over a list adapter, which is wrapped for the sections
 * recycler, and the empty-state calls toggle the no-content view. Subclasses fix the presenter,
 * view and navigator types and supply those instances.
 */
package co.dalmelor.ott.android.vectra.view.favourites

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.util.fragment.delete.DeleteModeFragment
import co.dalmelor.ott.android.vectra.view.favourites.recycler.SelectableChannelsRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.home.recycler.ProductSectionsRecyclerAdapter
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.base.model.SelectableWithUuid
import co.dalmelor.ott.vectra.usecase.favourites.base.FavouritesNavigator
import co.dalmelor.ott.vectra.usecase.favourites.base.FavouritesPresenter
import co.dalmelor.ott.vectra.usecase.favourites.base.FavouritesView
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView
import kotlinx.android.synthetic.main.fragment_favourites.*
import org.kodein.di.instance
import unnamed.fadeIn
import unnamed.fadeOut

abstract class BaseFavouritesFragment<PresenterType : FavouritesPresenter<ViewType, NavigatorType>, ViewType : FavouritesView<NavigatorType>, NavigatorType : FavouritesNavigator>
	: DeleteModeFragment<PresenterType, ViewType, SelectableWithUuid, NavigatorType>(),
	FavouritesView<NavigatorType> {

	private var adapter: SelectableChannelsRecyclerAdapter? = null

	/**
	 * Services
	 */
	private val remoteImageLoader: RemoteImageLoader by instance()
	
	/**
	 * Each call builds a new ProductSectionsRecyclerAdapter around the given list adapter, so a
	 * second call replaces whatever the sections recycler showed before.
	 */
	override fun setProductsSectionsAdapter(adapter: ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>) {
		fragmentFavouritesSectionsRv.adapter = ProductSectionsRecyclerAdapter(
			remoteImageLoader,
			lifecycle,
			adapter
		)
		// The list is revealed only once it has an adapter, so it never appears without one.
		fragmentFavouritesSectionsRv.fadeIn()
	}
	
	/**
	 * The empty-state view has its own show and hide calls, so the presenter decides when the list
	 * has nothing to show.
	 */
	override fun showNoContentView() {
		fragmentFavouritesEmptyV.fadeIn()
	}
	
	override fun hideNoContentView() {
		fragmentFavouritesEmptyV.fadeOut()
	}
	
	/**
	 * The synthetic view references used above come from fragment_favourites, so this layout must
	 * keep those view ids.
	 */
	override val layoutResId: Int get() = R.layout.fragment_favourites
}
