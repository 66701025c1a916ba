/*
 * Checks three section rules on the production classes, using small fakes: which of five builders
 * SectionBuilderFactoryImpl gives each raw type, when ProductSectionsListAdapter shows a VOD
 * section's "All" button, and how SelectableVodListAdapter marks favourites in selecting mode
 * while SectionsListHolderImpl gathers the marks across its sections. Each fake adds what it is
 * told to a list (buttons, icons, taps), and the assertions compare whole lists, so the order of
 * binds and taps is part of what is checked. The SelectingModeProvider fake reads the local
 * selecting flag at every call, so flipping the flag changes all later binds and taps.
 */
package co.dalmelor.ott.vectra.usecase.shared

import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.base.edit.SelectingModeProvider
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.favourites.list.SelectableVodCellView
import co.dalmelor.ott.vectra.usecase.home.model.OnVodSectionAllTapAction
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.adapter.ProductSectionsListAdapter
import co.dalmelor.ott.vectra.usecase.shared.adapter.SelectableVodListAdapter
import co.dalmelor.ott.vectra.usecase.shared.adapter.VodListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.VodWithImageCellView
import co.dalmelor.ott.vectra.usecase.shared.model.SelectableVodTile
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.listHolder.SectionsListHolderImpl
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.ContentSectionBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.main.factory.SectionBuilderFactoryImpl
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.model.SectionType
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.model.VirtualSectionType
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.SelectableVodSectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.VodSectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView
import co.dalmelor.ott.vectra.usecase.shared.sections.view.VodsSectionView
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Sections: which builder a section type gets, when "All" shows, and the favourites' delete marks. */
class SectionRulesTest {

    /**
     * A builder that builds nothing and prints as its name, so a failed comparison shows readable
     * names. equals is not overridden, so the five builders stay distinct by identity.
     */
    private fun builder(name: String) = object : ContentSectionBuilder {
        override suspend fun makeSectionTile(section: TitledSection<*>): SectionTile<*, *>? = null
        override fun toString() = name
    }

    private fun vod(uuid: String) = VodTile(uuid, uuid, null, VodType.VOD, null)

    @Test
    fun sectionTypesShareFiveBuilders() {
        val (normal, large, carousel, liveEpg, promoted) = listOf("normal", "large", "carousel", "liveEpg", "promoted").map(::builder)
        val factory = SectionBuilderFactoryImpl(normal, large, carousel, liveEpg, promoted)

        // Mixed-case names such as Carousel and LIVE_EPG depend on fromRawType matching them. A
        // type it does not know would stop at !! with a NullPointerException rather than an
        // assertion message.
        val chosen = listOf("normal", "Carousel", "LIVE_EPG", "large_live_epg", "carousel_live_epg", "virtual", "dummy", "promoted", "large", "banner")
            .map { factory.getSectionBuilder(SectionType.fromRawType(it)!!) }
        // Read in step with the raw types: large_live_epg goes to large and carousel_live_epg to
        // carousel, virtual and dummy fall back to normal, banner shares large, and only LIVE_EPG
        // reaches liveEpg.
        assertEquals(listOf(normal, carousel, liveEpg, large, carousel, normal, normal, promoted, large, large), chosen)
        // An unknown raw type gives null, not a default type.
        assertNull(SectionType.fromRawType("grid"))
    }

    @Test
    fun allButtonShowsOnlyOnOtherThanFavouriteSectionsWithAnAction() {
        // Holds titles from showAllButton and the word "hidden" from hideAllButton, in call order.
        val buttons = mutableListOf<String?>()
        val view = object : VodsSectionView, StringFromStringKeyProvider {
            override fun setTitle(title: String?) {}
            override fun setAdapter(adapter: ListAdapter<VodTile, VodWithImageCellView>) {}
            override fun setOnAllTapAction(action: (VodSectionTile) -> Unit, item: VodSectionTile) {}
            override fun showAllButton(title: String?) { buttons += title }
            override fun hideAllButton() { buttons += "hidden" }
            // Answering with the key's name makes the expected title below the name of the key the
            // adapter asks for.
            override fun getString(stringKey: StringKey) = stringKey.name
        }
        val onAll = object : OnVodSectionAllTapAction {
            override fun onTap(tile: VodSectionTile) {}
        }
        // Each call binds a fresh, otherwise identical tile through a new
        // ProductSectionsListAdapter, so only the virtual type and the All action differ between
        // the four binds.
        fun bind(onAllTap: OnVodSectionAllTapAction?, type: VirtualSectionType?) {
            val section = VodSectionTile(1, "Movies", VodListAdapter(object : OnVodTapAction {
                override fun onTap(tile: VodTile) {}
            }), VodType.VOD, type, null, null)
            @Suppress("UNCHECKED_CAST")
            ProductSectionsListAdapter(onAllTap).bindView(view as SectionView<Any, Any>, section as SectionTile<Any, Any>)
        }

        bind(onAll, VirtualSectionType.FAVOURITE_SERIES)
        bind(onAll, VirtualSectionType.AVAILABLE_VODS)
        bind(onAll, null)
        bind(null, null)
        // Read against the four binds: a favourite-series section hides the button even when it
        // has an action, available VODs and a plain section show it, and a missing action hides
        // it.
        assertEquals(listOf("hidden", "SECTION__ALL_ITEMS_TITLE", "SECTION__ALL_ITEMS_TITLE", "hidden"), buttons)
    }

    @Test
    fun favouritesAreMarkedOnlyInSelectingModeAndGatheredOverSections() {
        var selecting = false
        val taps = mutableListOf<String>()
        val icons = mutableListOf<String>()
        // Holds the action set by the latest bindView, so tap must bind before it fires.
        var cellTap: OnTapAction<SelectableVodTile>? = null
        val cell = object : SelectableVodCellView {
            override fun setOnDeletableCellTapAction(action: OnTapAction<SelectableVodTile>, item: SelectableVodTile) { cellTap = action }
            override fun setBackgroundImageUrl(backgroundImageUrl: String?) {}
            override fun showSelectedIcon() { icons += "selected" }
            override fun showUnselectedIcon() { icons += "unselected" }
            override fun hideSelectionIcon() { icons += "hidden" }
        }
        val mode = object : SelectingModeProvider {
            override fun isInSelectingMode() = selecting
        }
        val onTap = object : OnTapAction<SelectableVodTile> {
            override fun onTap(tile: SelectableVodTile) { taps += tile.uuid }
        }
        // All sections share the mode, the tap action and the one cell fake, so icons and taps
        // from different sections mix in call order.
        fun section(vararg uuids: String) = SelectableVodListAdapter(mode, onTap)
            .apply { setItemsAndNotifyAboutChange(uuids.map { SelectableVodTile(vod(it)) }) }
        // Binding first makes cellTap belong to this item. Firing without a bind would run the
        // previous item's action, or fail on null before any bind.
        fun SelectableVodListAdapter.tap(index: Int) {
            bindView(cell, index)
            cellTap!!.onTap(getItemAtPosition(index))
        }
        val movies = section("m1", "m2")
        val series = section("s1")
        // A holder with no All action; movies is added before series, and that order shows in
        // getMarkedItems below.
        val favourites = SectionsListHolderImpl(ProductSectionsListAdapter(null)).apply {
            addItem(SelectableVodSectionTile("Movies", movies, null, null))
            addItem(SelectableVodSectionTile("Series", series, null, null))
        }

        movies.tap(0)
        // Outside selecting mode one bind and tap only hide the icon, twice, and mark nothing.
        assertEquals(listOf("hidden", "hidden"), icons)
        selecting = true
        series.tap(0)
        movies.tap(1)
        // The two taps on m1 mark it and then clear it again.
        movies.tap(0)
        movies.tap(0)
        // every tap goes on to the screen (which opens the item only outside selecting mode)
        assertEquals(listOf("m1", "s1", "m2", "m1", "m1"), taps)
        // These are the final tap's calls: m1 is still shown as selected when bound, then as
        // unselected once the tap clears it.
        assertEquals(listOf("selected", "unselected"), icons.takeLast(2))
        // Marks come in section order, then by position: m2 from movies before s1 from series; m1
        // is absent after its second tap.
        assertEquals(listOf("m2", "s1"), favourites.getMarkedItems().map { it.uuid })

        // Clearing through the holder drops the marks in every section.
        favourites.clearItemSelectionAndNotifyAboutChange()
        assertEquals(emptyList<Any>(), favourites.getMarkedItems())
    }
}
