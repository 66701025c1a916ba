/*
 * Walks the TV browsing screens end to end against the test backend: each test logs in, shows a
 * presenter with a scripted view, waits for titles to appear and, where a screen has rules, checks
 * lists, adapters or the backend's recorded calls. Views take their inputs through given, answer
 * calls through on handlers and expose what the presenter passed them through arg and action, so a
 * test can read an adapter back and tap its cells. Results arrive later, so checks wait with
 * await, awaitShown or until.
 */
package co.dalmelor.ott.vectra.tvusecase

import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.api.model.sorting.SortingDirection
import co.dalmelor.ott.service.epg.model.ChannelWithProgrammes
import co.dalmelor.ott.vectra.list.adapter.AdapterPayload
import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.list.observer.BaseListItemsChangeObserver
import co.dalmelor.ott.vectra.tvusecase.allPackets.AllPacketsPresenter
import co.dalmelor.ott.vectra.tvusecase.allPackets.AllPacketsView
import co.dalmelor.ott.vectra.tvusecase.apps.AppsPresenter
import co.dalmelor.ott.vectra.tvusecase.apps.AppsView
import co.dalmelor.ott.vectra.tvusecase.channel.TvChannelsPresenter
import co.dalmelor.ott.vectra.tvusecase.channel.TvChannelsView
import co.dalmelor.ott.vectra.tvusecase.details.seriesDetails.TvSeriesDetailsPresenter
import co.dalmelor.ott.vectra.tvusecase.details.seriesDetails.TvSeriesDetailsView
import co.dalmelor.ott.vectra.tvusecase.favourites.TvFavouritesPresenter
import co.dalmelor.ott.vectra.tvusecase.favourites.TvFavouritesView
import co.dalmelor.ott.vectra.tvusecase.home.TvHomePresenter
import co.dalmelor.ott.vectra.tvusecase.home.TvHomeView
import co.dalmelor.ott.vectra.tvusecase.kids.KidsPresenter
import co.dalmelor.ott.vectra.tvusecase.kids.KidsView
import co.dalmelor.ott.vectra.tvusecase.launcher.BoxLauncherPresenter
import co.dalmelor.ott.vectra.tvusecase.launcher.BoxLauncherView
import co.dalmelor.ott.vectra.tvusecase.launcher.TvLauncherPresenter
import co.dalmelor.ott.vectra.tvusecase.launcher.TvLauncherView
import co.dalmelor.ott.vectra.tvusecase.moreOptions.TvMoreOptionsPresenter
import co.dalmelor.ott.vectra.tvusecase.moreOptions.TvMoreOptionsView
import co.dalmelor.ott.vectra.tvusecase.moreOptions.vod.TvMoreOptionsVodPresenter
import co.dalmelor.ott.vectra.tvusecase.moreOptions.vod.TvMoreOptionsVodView
import co.dalmelor.ott.vectra.tvusecase.movieProductDetails.MovieProductDetailsPresenter
import co.dalmelor.ott.vectra.tvusecase.movies.MoviesPresenter
import co.dalmelor.ott.vectra.tvusecase.movies.MoviesView
import co.dalmelor.ott.vectra.tvusecase.offerDetails.description.OfferDetailsPresenter
import co.dalmelor.ott.vectra.tvusecase.offerDetails.description.OfferDetailsView
import co.dalmelor.ott.vectra.tvusecase.offers.OffersPresenter
import co.dalmelor.ott.vectra.tvusecase.offers.OffersView
import co.dalmelor.ott.vectra.tvusecase.packetDetails.TvPacketDetailsPresenter
import co.dalmelor.ott.vectra.tvusecase.packetDetails.TvPacketDetailsView
import co.dalmelor.ott.vectra.tvusecase.packets.TvPacketsPresenter
import co.dalmelor.ott.vectra.tvusecase.packets.TvPacketsView
import co.dalmelor.ott.vectra.tvusecase.productDetails.MovieProductDetailsView
import co.dalmelor.ott.vectra.tvusecase.productDetails.SeriesProductDetailsView
import co.dalmelor.ott.vectra.tvusecase.recordings.TvRecordingsPresenter
import co.dalmelor.ott.vectra.tvusecase.recordings.TvRecordingsView
import co.dalmelor.ott.vectra.tvusecase.recordings.npvr.TvNpvrRecordingsPresenter
import co.dalmelor.ott.vectra.tvusecase.recordings.npvr.TvNpvrRecordingsView
import co.dalmelor.ott.vectra.tvusecase.reminders.TvRemindersPresenter
import co.dalmelor.ott.vectra.tvusecase.reminders.TvRemindersView
import co.dalmelor.ott.vectra.tvusecase.search.TvSearchPresenter
import co.dalmelor.ott.vectra.tvusecase.search.TvSearchView
import co.dalmelor.ott.vectra.tvusecase.series.SeriesPresenter
import co.dalmelor.ott.vectra.tvusecase.series.SeriesView
import co.dalmelor.ott.vectra.tvusecase.seriesProductDetails.SeriesProductDetailsPresenter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.ButtonCellView
import co.dalmelor.ott.vectra.tvusecase.shared.cell.episode.TvEpisodeCellView
import co.dalmelor.ott.vectra.tvusecase.shared.model.season.SeasonTile
import co.dalmelor.ott.vectra.tvusecase.shared.sections.ButtonSectionTile
import co.dalmelor.ott.vectra.tvusecase.tvProgramme.TvTvProgrammePresenter
import co.dalmelor.ott.vectra.tvusecase.tvProgramme.TvTvProgrammeView
import co.dalmelor.ott.vectra.tvusecase.vodList.section.TvSectionVodListPresenter
import co.dalmelor.ott.vectra.tvusecase.vodList.section.TvSectionVodListView
import co.dalmelor.ott.vectra.tvusecase.vodList.sorting.TvSortingVirtualVodListPresenter
import co.dalmelor.ott.vectra.tvusecase.vodList.sorting.TvSortingVirtualVodListView
import co.dalmelor.ott.vectra.tvusecase.vodList.sorting.TvSortingVodListPresenter
import co.dalmelor.ott.vectra.tvusecase.vodList.sorting.TvSortingVodListView
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.model.EpisodeTile
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.model.VirtualSectionType
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.VirtualSectionTile
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.kodein.di.direct
import org.kodein.di.instance

/** The TV pages, lists, details, favourites, search, recordings, reminders, more options, offers and packets. */
abstract class TvBrowseJobs : TvTest()

/**
 * Home and the TV launcher only need their section titles; the box launcher also checks how an
 * empty apps row is handled.
 */
class TvHomeLauncherAndAppsTest : TvBrowseJobs() {
    @Test
    fun run() {
        logIn()
        tvUi<TvHomeView>().also { TvHomePresenter().show(it, "setProductsSectionsAdapter") }.awaitShown("Live now", "New films", "City Lights")
        tvUi<TvLauncherView>().also { TvLauncherPresenter().show(it, "setProductsSectionsAdapter") }.awaitShown("New films", "Harbour Town")
        // the box has no apps: the apps row it provides is empty, is left out, and no row past the list's end is signalled
        val pastTheEnd = CopyOnWriteArrayList<Int>()
        // The box view answers provideAppsSection with an Apps tile whose adapter is empty, and
        // puts an observer on the sections adapter it receives that records every changed position
        // at or past the item count at the time of the notice. A CopyOnWriteArrayList lets the
        // observer add while the test thread reads.
        val box = tvUi<BoxLauncherView>().apply {
            on["provideAppsSection"] = { VirtualSectionTile("Apps", object : ListAdapterImpl<Any, Any>() { override fun bindView(view: Any, item: Any) = Unit }, null, null) }
            on["setProductsSectionsAdapter"] = { a ->
                val rows = a[0] as co.dalmelor.ott.vectra.list.adapter.ListAdapter<*, *>
                rows.registerObserver(object : BaseListItemsChangeObserver {
                    override fun onItemsChanged() = Unit
                    override fun onItemRangeChanged(range: IntRange) = Unit
                    // Only changes by position are recorded; with 3 items, a change at position 3
                    // or above names a row that doesn't exist.
                    override fun onItemsAtPositionsChanged(positions: Array<Int>) { pastTheEnd += positions.filter { it >= rows.numberOfItems } }
                    override fun onItemsAtPositionsInserted(positions: Array<Int>) = Unit
                    override fun onItemsAtPositionsWithPayloadsChanged(positions: Array<Int>, payloads: Collection<AdapterPayload>) = Unit
                })
                null
            }
        }
        BoxLauncherPresenter().show(box, "setProductsSectionsAdapter")
        box.awaitShown("Series", "Space Cadets").await("provideAppsSection")
        assertFalse((box.arg("setProductsSectionsAdapter") as co.dalmelor.ott.vectra.list.adapter.ListAdapter<*, *>).items.any { (it as SectionTile<*, *>).title == "Apps" })
        assertEquals(emptyList<Int>(), pastTheEnd)
        // The apps screen only has to reach reloadListOfApps.
        AppsPresenter().show(tvUi<AppsView>(), "reloadListOfApps")
    }
}

/**
 * The movies, series and kids pages each show their own grouping title next to a title from the
 * catalogue.
 */
class TvMoviesSeriesKidsTest : TvBrowseJobs() {
    @Test
    fun run() {
        logIn()
        tvUi<MoviesView>().also { MoviesPresenter().show(it, "setProductsSectionsAdapter") }.awaitShown("All films", "Yours", "The Long Journey")
        tvUi<SeriesView>().also { SeriesPresenter().show(it, "setProductsSectionsAdapter") }.awaitShown("All series", "Harbour Town")
        tvUi<KidsView>().also { KidsPresenter().show(it, "setProductsSectionsAdapter") }.awaitShown("For kids", "Little Dragon: The Movie")
    }
}

/**
 * The channels list and the programme guide, with rules for how a channel's day is filled.
 */
class TvChannelsAndGuideTest : TvBrowseJobs() {
    @Test
    fun run() {
        logIn()
        tvUi<TvChannelsView>().also { TvChannelsPresenter().show(it, "setProductsSectionsAdapter") }.awaitShown("News 24", "Cinema Plus")
            // adult content is off: the adult channel's programmes are filtered out, and the channel with them
            .also { ui -> assertFalse(ui.shown().any { "Late Night" in it }) }
        // the UI's genre row starts on "All", whose id the presenter gave it; the guide comes as channels with programmes
        val guide = tvUi<TvTvProgrammeView>().given("selectedGenreId" to "CATEGORY_ALL_UUID").also { TvTvProgrammePresenter().show(it, "setDateAdapter") }
        // The guide passes its channels to showProgrammes; the test waits for that call before
        // reading its argument.
        guide.await("showProgrammes")
        // Keeps only the ch-news rows and flattens their programmes into one list for that
        // channel.
        val shown = (guide.arg("showProgrammes") as List<ChannelWithProgrammes>).filter { it.channel.uuid == "ch-news" }.flatMap { it.programmes }
        // The first programme of news() must appear among them.
        assertTrue(shown.any { it.uuid == news().first().uuid })
        // the day's row lists each programme once, in time order, with a "no information" filler only where nothing airs
        val (fillers, aired) = shown.partition { it.uuid.startsWith("NO_PROGRAM") }
        // Equal to its distinct form only if no uuid repeats.
        assertEquals(shown.map { it.uuid }.distinct(), shown.map { it.uuid })
        assertEquals(shown.sortedBy { it.since }, shown)
        // Two spans overlap when each starts before the other ends; aired 08:00 to 09:00 and a
        // filler 09:00 to 10:00 only touch, since 09:00 < 09:00 is false, and pass.
        assertFalse(fillers.any { filler -> aired.any { it.since < filler.till && filler.since < it.till } })
    }
}

/**
 * Covers section and sorted VOD lists, the series and movie details screens, and the switch of
 * season after the last episode is played.
 */
class TvVodListsAndDetailsTest : TvBrowseJobs() {
    @Test
    fun run() {
        logIn()
        tvUi<TvSectionVodListView>().given("sectionGroupId" to 11).also { TvSectionVodListPresenter().show(it, "setVodsListAdapter") }.awaitShown("Ocean Deep")
        // Genre 10 is listed in ascending title order from the start.
        val sorted = tvUi<TvSortingVodListView>().given("genreId" to "10", "sortAlphabeticallyDirection" to SortingDirection.ASCENDING)
            .also { TvSortingVodListPresenter().show(it, "setVodsListAdapter") }.awaitShown("The Long Journey")
        // A–Z, then the next page (the UI's grid at its 40th row): both ask for ascending titles
        sorted.action("setSortAlphabeticallyButtonAction")()
        (sorted.arg("isBottomReached") as (Int, Int) -> Unit)(40, 40)
        // Counts the backend's recorded GET calls to section 10's content that sort by title
        // ascending; the check is for exactly two, the sort tap and the next page, so a third
        // matching call fails it too.
        val bothAscending = until { backend.state.calls.count { it.startsWith("GET /sections/10/content") && "order=title" in it && "orderDir=asc" in it } == 2 }
        // On failure the message lists every recorded call.
        assertTrue(backend.state.calls.toString(), bothAscending)
        tvUi<TvSortingVirtualVodListView>().given("virtualSectionType" to VirtualSectionType.AVAILABLE_VODS)
            .also { TvSortingVirtualVodListPresenter().show(it, "setVodsListAdapter") }.awaitShown("Ocean Deep")
        tvUi<TvSeriesDetailsView>().given("vodUuid" to "ser-1", "genreId" to "10").also { TvSeriesDetailsPresenter().show(it, "setupView") }.awaitShown("Harbour Town")
        // a series rented by the episode offers Rent to an account paying by invoice, and Rent opens the rent payment
        blocking { di.direct.instance<AccountService>().getUserDetails().getOrThrow() }
        // Unlike ser-1, no genreId is given here.
        val rented = tvUi<TvSeriesDetailsView>().given("vodUuid" to "ser-3").also { TvSeriesDetailsPresenter().show(it, "setupView") }
        val sections = rented.arg("setProductsSectionsAdapter") as co.dalmelor.ott.vectra.list.adapter.ListAdapter<*, *>
        // Waits for a button section among the rows; single() below then requires exactly one.
        assertTrue(until { sections.items.any { it is ButtonSectionTile } })
        // the view keeps the series' genre (Night Ferry is a documentary), not the series' own uuid
        assertEquals("12", rented.props["GenreId"])
        // Taps a button cell of that row's adapter, which starts the payment.
        tap(sections.items.filterIsInstance<ButtonSectionTile>().single().adapter, ButtonCellView::class.java)
        // The payment configuration passed to moveToPayments must be a rent.
        assertEquals(PaymentType.RENT, (rented.await("moveToPayments").arg("moveToPayments") as PaymentConfiguration).type)
        tvUi<MovieProductDetailsView>().given("productUuid" to "vod-2", "productType" to ProductType.VOD).also { MovieProductDetailsPresenter().show(it, "setupView") }.awaitShown("City Lights")
        // a series' details are made visible once its buttons (the favourite one at least) are in their row
        val series = tvUi<SeriesProductDetailsView>().given("productUuid" to "ser-1", "productType" to ProductType.SERIES)
        // The presenter is kept so refreshContent can be called after the episode tap, as on
        // returning from playback.
        val seriesPresenter = SeriesProductDetailsPresenter().show(series, "setupView")
        series.awaitShown("Harbour Town")
            .await("makeDetailsViewVisible").also { assertTrue((it.arg("setButtonsAdapter") as co.dalmelor.ott.vectra.list.adapter.ListAdapter<*, *>).items.isNotEmpty()) }
        // the last episode of season 1 played, the refresh on return loads season 2, and the seasons row marks season 2 selected
        val seasons = series.arg("setSeasonsAdapter") as co.dalmelor.ott.vectra.list.adapter.ListAdapter<SeasonTile, *>
        // Episodes sit in a row holding a single section tile, whose adapter the helper below
        // reads back, or null while that tile isn't there yet.
        val episodeRow = series.arg("setEpisodesNestedRowFragment") as co.dalmelor.ott.vectra.list.adapter.ListAdapter<*, *>
        @Suppress("UNCHECKED_CAST")
        fun episodes() = (episodeRow.items.singleOrNull() as? SectionTile<*, *>)?.adapter as? co.dalmelor.ott.vectra.list.adapter.ListAdapter<EpisodeTile, TvEpisodeCellView>
        // Season 1 is loaded first, with its three episodes in order.
        assertTrue(until { episodes()?.items?.map { it.uuid } == listOf("ser-1-s1-e1", "ser-1-s1-e2", "ser-1-s1-e3") })
        // Index 2 is the third and last episode, ser-1-s1-e3.
        tap(episodes()!!, TvEpisodeCellView::class.java, 2)
        seriesPresenter.refreshContent()
        // After the refresh the episode row holds season 2's two episodes, in order.
        assertTrue(until { episodes()?.items?.map { it.uuid } == listOf("ser-1-s2-e1", "ser-1-s2-e2") })
        // Exactly one season, ser-1-s2, is marked selected.
        assertEquals(listOf("ser-1-s2"), seasons.items.filter { it.isSelected }.map { it.uuid })
    }
}

/**
 * Favourites and search each show a product once the API call or the query puts it there.
 */
class TvFavouritesAndSearchTest : TvBrowseJobs() {
    @Test
    fun run() {
        logIn()
        // vod-2 is added straight through the API before the favourites screen loads, so the
        // screen must read it back.
        blocking { api.addProductToFavourites("vod-2", "vod").getOrThrow() }
        tvUi<TvFavouritesView>().also { TvFavouritesPresenter().show(it, "setProductsSectionsAdapter") }.awaitShown("City Lights")
        val search = tvUi<TvSearchView>()
        // show returns the presenter, which gets the search text Ocean directly instead of through
        // the view.
        TvSearchPresenter().show(search, "setProductsSectionsAdapter").onSearchInput("Ocean")
        search.awaitShown("Ocean Deep")
    }
}

/**
 * The recordings, reminders and more-options screens read back what the API calls here created.
 */
class TvRecordingsRemindersAndMoreOptionsTest : TvBrowseJobs() {
    @Test
    fun run() {
        logIn()
        // The first two entries of news() are taken as the programme airing now and the one after
        // it.
        val (now, next) = news()
        blocking {
            // The current programme gets both an npvr recording and a recording on stb-1, so both
            // recordings lists have it.
            api.addNpvrRecording(now.uuid).getOrThrow()
            api.addRecording(now.uuid, "stb-1", "0000").getOrThrow()
            // The next programme gets a reminder, which the reminders list then shows by title.
            api.addNotification(next.uuid, 5, "program").getOrThrow()
        }
        tvUi<TvNpvrRecordingsView>().also { TvNpvrRecordingsPresenter().show(it, "setProductsSectionsAdapter") }.awaitShown(now.title)
        tvUi<TvRecordingsView>().also { TvRecordingsPresenter().show(it, "setAdapter") }.awaitShown(now.title)
        tvUi<TvRemindersView>().also { TvRemindersPresenter().show(it, "setRemindersAdapter") }.awaitShown(next.title)
        // More options for a programme takes the programme and channel uuids and shows the
        // programme's title.
        tvUi<TvMoreOptionsView>().given("programmeUuid" to next.uuid, "channelUuid" to "ch-news")
            .also { TvMoreOptionsPresenter().show(it, "setProgrammeTitle") }.awaitShown(next.title)
        tvUi<TvMoreOptionsVodView>().given("vodUuid" to "vod-1").also { TvMoreOptionsVodPresenter().show(it, "setAdapter") }.awaitShown("The Long Journey")
    }
}

/**
 * Offers and offer details only need to reach hideLoading; the packets screens are each checked by
 * one title.
 */
class TvOffersAndPacketsTest : TvBrowseJobs() {
    @Test
    fun run() {
        logIn()
        OffersPresenter().show(tvUi<OffersView>(), "hideLoading")
        tvUi<OfferDetailsView>().given("offerUuid" to "offer-1").also { OfferDetailsPresenter().show(it, "hideLoading") }
        tvUi<TvPacketsView>().also { TvPacketsPresenter().show(it, "setPacketsAdapter") }.awaitShown("Basic")
        // The details of packet-sport list the Sport One channel.
        tvUi<TvPacketDetailsView>().given("packetUuid" to "packet-sport").also { TvPacketDetailsPresenter().show(it, "setChannelProductSectionAdapter") }.awaitShown("Sport One")
        tvUi<AllPacketsView>().also { AllPacketsPresenter().show(it, "setPurchasePacketsAdapter") }.awaitShown("Start")
    }
}
