package co.dalmelor.ott.service.programme.model

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.LibConfigProject
import co.dalmelor.ott.service.api.model.Genre
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.util.date.TimeUnit
import co.dalmelor.ott.util.date.formatter.AtendeDateFormatter

/**
 * Represents object that holds all essential [Programme] parameters information to form user
 * friendly subtitle.
 */
interface HasProgrammeSubtitle : LibConfigProject {
    val since: Date
    val till: Date
    val rating: Int?
    val category: String?
    val genres: List<Genre>

    /**
     * Returns a subtitle matching scenarios described below:
     * - If programme's [since] is on same day as server date:
     * "HH:MM - HH:MM | category", f.ex. '19:00 - 20:00 | SPORT
     * - If programme's [since] is on different day than server date:
     *   "Day HH:MM - HH:MM | category", f.ex. Thu 23:59 - 3:00 | MOVIE
     * For the "ar" language the category goes first.
     */
    val subtitle: String
        get() {
            val serverDate = TimeProvider.getServerDate()
            // Compared with the server date rather than the device clock, so the day prefix
            // follows server time.
            val isSameDay = since.getUnit(TimeUnit.DAY) == serverDate.getUnit(TimeUnit.DAY)

            var time = "${AtendeDateFormatter.encodeTime(since)} - ${AtendeDateFormatter.encodeTime(till)}"
            if (!isSameDay) {
                // Only since gets a day label; till stays a bare time even when it falls on a
                // later day.
                time = "${AtendeDateFormatter.encodeDay(since)} $time"
            }

            // Parts are joined in list order, so the order of the adds decides the layout. A
            // single part yields no separator.
            val list = mutableListOf<String>()
            if (LibConfig.language == "ar") {
                list.addCategoryIfNotNullOrEmpty(category)
                list.add(time)
            } else {
                list.add(time)
                list.addCategoryIfNotNullOrEmpty(category)
            }

            return list.joinToString(JOIN_SEPARATOR)
        }

    /**
     * Returns a subtitle matching pattern "HH:MM - HH:MM | category", f.ex. '19:00 - 20:00 | SPORT
     */
    val epgSubtitle: String
        get() {
            // Unlike subtitle, this adds no day prefix and keeps the same order for every
            // language.
            val time = "${AtendeDateFormatter.encodeTime(since)} - ${AtendeDateFormatter.encodeTime(till)}"

            return time.addCategoryIfNotNullOrEmpty(category)
        }

    /**
     * Returns a subtitle made of the programme duration followed by its category,
     * where category can be missing.
     */
    val programmeRecordedSubtitle: String
        get() {
            val list = mutableListOf<String>()
            list.buildDurationTime(calculateDurationTimeInSeconds(since,till))
            list.addCategoryIfNotNullOrEmpty(category)
            return list.joinToString(separator = JOIN_SEPARATOR)
        }

    /**
     * Returns a subtitle matching pattern:
     * - "since date | HH:MM - HH:MM", f.ex. 31 Feb 2014 | 9:00 - 18:00
     */
    val programmeScheduledSubtitle: String
        get() {
            // Only the date of since is shown, even when till falls on another day.
            return "${AtendeDateFormatter.encodeDate(since)}$JOIN_SEPARATOR${AtendeDateFormatter.encodeTime(since)} - ${AtendeDateFormatter.encodeTime(till)}"
        }
    fun getProgrammeScheduledSubtitleWithChannelName(channelTitle: String?): String {
        // listOfNotNull drops a null channelTitle, leaving just the date and time with no leading
        // separator.
        return listOfNotNull(
            channelTitle,
            "${AtendeDateFormatter.encodeFutureNpvrDate(since)} ${AtendeDateFormatter.encodeTime(since)}",
        ).joinToString(JOIN_SEPARATOR)
    }

    /**
     * Same text as the date-and-time part of getProgrammeScheduledSubtitleWithChannelName.
     */
    val npvrSubtitle: String get() =
        "${AtendeDateFormatter.encodeFutureNpvrDate(since)} ${AtendeDateFormatter.encodeTime(since)}"

    companion object {
        const val JOIN_SEPARATOR = " | "
        const val JOIN_SEPARATOR_VECTRA = "  ‧  "
        const val RATING_SUFFIX = "+"
        const val HOURS_UNIT = "h"
        const val MINUTES_UNIT = "m"
    }
}
