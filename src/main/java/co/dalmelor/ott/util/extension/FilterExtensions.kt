/*
 * Sets availability, subscriber, favourite and watched flags on catalogue items and filters lists
 * by them. Each list function maps over per-item setters that change the item and return it, so
 * the result holds the same objects. Availability compares an item's uuid and availableIn ids with
 * a given id set, and visibility reads that flag.
 */
package co.dalmelor.ott.util.extension

import co.dalmelor.ott.service.api.model.CanBeWatched
import co.dalmelor.ott.service.api.model.ContinueWatching
import co.dalmelor.ott.service.api.model.availability.CanBeAvailable
import co.dalmelor.ott.service.api.model.availability.CanBeFavourited
import co.dalmelor.ott.service.api.model.availability.HasAvailableIn
import co.dalmelor.ott.service.api.model.availability.HasGenres
import co.dalmelor.ott.service.channel.model.Channel

/**
 * Keeps only items whose hasCommonGenreIds(genreIds) is true.
 */
fun List<HasGenres>.filterByGenreIds(genreIds: List<String>): List<HasGenres> {
    return filter { it.hasCommonGenreIds(genreIds) }
}

fun <Type : CanBeAvailable> List<Type>.applyAvailability(availableIds: Set<String>): List<Type> {
    return map { it.applyAvailability(availableIds) }
}

/**
 * Filtering must come last because shouldBeVisible reads the flag that applyAvailability sets; the
 * subscriber flag is still set on items that are then dropped.
 */
fun <Type : CanBeAvailable> List<Type>.applyAndFilterAvailability(
    availableUuids: Set<String>,
    hideUnavailable: Boolean,
    subscriberLocalActive: Boolean
): List<Type> {
    return applyAvailability(availableUuids)
        .applySubscriberLocalActive(subscriberLocalActive)
        .filter { it.shouldBeVisible(hideUnavailable) }
}

private fun <Type : CanBeAvailable> List<Type>.applySubscriberLocalActive(isActive: Boolean): List<Type> {
    return map { it.applySubscriberLocalActive(isActive) }
}

/**
 * Available if uuid is in availableIds or availableIn shares an id with them, e.g. availableIn
 * {"a","b"} with ids {"b"} gives true; for non-channels a null availableIn counts as empty.
 */
fun <Type : CanBeAvailable> Type.applyAvailability(availableIds: Set<String>): Type where Type : HasAvailableIn {
    // A channel without any availableIn entries counts as available
    setIsAvailable(availableIds.contains(uuid) || when (this) {
        is Channel -> availableIn?.isEmpty() != false || availableIn!!.isAvailable(
            availableIds
        )
        else -> (availableIn ?: emptySet()).isAvailable(availableIds)
    })
    return this
}

private fun <Type : CanBeAvailable> Type.applySubscriberLocalActive(isActive: Boolean): Type {
    setIsSubscriberLocalActive(isActive)
    return this
}

/**
 * Same as !hideUnavailable || isAvailable().
 */
fun CanBeAvailable.shouldBeVisible(hideUnavailable: Boolean) = (hideUnavailable && isAvailable()) || !hideUnavailable

fun <Type : CanBeFavourited> List<Type>.applyFavourite(availableUuids: Set<String>): List<Type> {
    return map { it.applyFavourite(availableUuids) }
}

fun <Type : CanBeFavourited> Type.applyFavourite(availableUuids: Set<String>): Type {
    setIsFavourited(availableUuids.contains(uuid))
    return this
}

/**
 * False whenever either set is empty.
 */
fun Set<String>.isAvailable(uuids: Set<String>) = this.intersect(uuids).isNotEmpty()

fun <Type : CanBeWatched> List<Type>.applyWatchedState(watchedList: List<ContinueWatching>): List<Type> {
    return map { it.applyWatchedState(watchedList) }
}

private fun <Type : CanBeWatched> Type.applyWatchedState(watchedList: List<ContinueWatching>): Type {
    // Uses the first entry with the same uuid; with no match, null is passed on.
    val matchingWatched = (watchedList.find { it.uuid == uuid })?.time
    setStateIfWatchTimeRatioReached(matchingWatched)
    return this
}
