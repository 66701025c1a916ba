/*
 * Builds one-line subtitles for a Programme by adding parts to a list and joining them with a
 * separator. The parts are the time range, the start date, the category, the duration and the age
 * rating. The helpers add a part only when its value is present, so a missing category or rating
 * leaves no empty segment. getTvRowItemSubtitle and getMoreOptionsSubtitle hand off to the Vectra
 * builders, which join with a spaced middle dot. The other builders join with " | ".
 */
package co.dalmelor.ott.service.programme.model

import co.dalmelor.ott.service.date.TimeUnitTransformer
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeUnit
import co.dalmelor.ott.util.date.formatter.AtendeDateFormatter
import kotlin.math.floor

/**
 * Parts come in a fixed order: time range, then the category if it has text, then the duration.
 * With no category the result has two segments.
 */
fun Programme.getLargeItemSubtitle(): String =
    mutableListOf<String>()
        .also {
            it.addTimeFrame(
                since = since,
                till = till
            )
            it.addCategoryIfNotNullOrEmpty(category = category)
            it.buildDurationTime(calculateDurationTimeInSeconds(since, till))
        }.joinToString(" | ")

/**
 * Date and start time are separate segments. The end time is not shown.
 */
fun Programme.getTvBannerItemSubtitle(): String =
    mutableListOf<String>()
        .also {
            it.add(AtendeDateFormatter.encodeDate(since))
            it.add(AtendeDateFormatter.encodeTime(since))
            it.addCategoryIfNotNullOrEmpty(category = category)
        }.joinToString(" | ")

/**
 * The row subtitle always comes from the Vectra layout: time range, category and rating.
 */
fun Programme.getTvRowItemSubtitle(): String =
    getTvRowItemSubtitleVectra()

private fun Programme.getTvRowItemSubtitleDefault(): String =
    mutableListOf<String>()
        .also {
            it.add(AtendeDateFormatter.encodeMonthDate(since))
            it.addTimeFrame(since = since, till = till)
            it.addCategoryIfNotNullOrEmpty(category = category)
        }.joinToString(" | ")

/**
 * Only isSubtitleRecordings is passed on to the builder.
 */
fun Programme.getMoreOptionsSubtitle(
    channelTitle: String?,
    isSubtitleRecordings: Boolean
): String =
    getMoreOptionsSubtitleVectra(isSubtitleRecordings = isSubtitleRecordings)

private fun Programme.getMoreOptionsSubtitleDefault(
    channelTitle: String?
): String =
    mutableListOf<String>()
        .also {
            if (channelTitle !== null) it.add(channelTitle)
            it.add(AtendeDateFormatter.encodeMoreOptionsDate(since))
        }.joinToString(" | ")

private fun Programme.getMoreOptionsSubtitleVectra(
    isSubtitleRecordings: Boolean
): String =
    mutableListOf<String>()
        .also {
            // Recordings show their length, while other programmes show start and end times.
            if (isSubtitleRecordings) it.buildDurationTime(
                calculateDurationTimeInSeconds(since, till)
            ) else it.addTimeFrame(since = since, till = till)

            it.addCategoryIfNotNullOrEmpty(category = category)
        }.joinToString("  ‧  ")

// Adds the duration formatted like "1h 30m", "2h" or "45m".
internal fun MutableList<String>.buildDurationTime(durationTimeInSeconds: Int) {
    // Flooring drops partial hours, so 5400 seconds gives 1.
    val hours = floor(TimeUnitTransformer().getHoursFromSeconds(durationTimeInSeconds)).toInt()
    val minutes = TimeUnitTransformer().getMinutesFromSecondsAboveFullHour(durationTimeInSeconds).toInt()
    val descriptionBuilder = StringBuilder()

    // Cases: 1 hour and 30 minutes gives "1h 30m", 2 hours and 0 minutes gives "2h", and 0 hours
    // and 45 minutes gives "45m". If both are zero, an empty string is still added as a segment.
    if (hours > 0) descriptionBuilder.appendTimeUnit(hours, "h")
    if (hours > 0 && minutes > 0) descriptionBuilder.append(" ").appendTimeUnit(minutes, "m")
    if (hours < 1 && minutes > 0) descriptionBuilder.appendTimeUnit(minutes, "m")
    add(descriptionBuilder.toString())
}

private fun StringBuilder.appendTimeUnit(time: Int, timeUnit: String): StringBuilder =
    append(time).append(timeUnit)

/**
 * Converts both dates to seconds and subtracts. The result is negative when till comes before
 * since.
 */
internal fun calculateDurationTimeInSeconds(since: Date, till: Date): Int {
    return (till.toUnit(TimeUnit.SECOND) - since.toUnit(TimeUnit.SECOND)).toInt()
}

/**
 * Returns the result of add, or null when the category is null or empty.
 */
internal fun MutableList<String>.addCategoryIfNotNullOrEmpty(category: String?) =
    category
        ?.takeIf { it.isNotEmpty() }
        ?.let(::add)

/**
 * Returns a new string with " | category" added, or the receiver unchanged when there is no
 * category.
 */
internal fun String.addCategoryIfNotNullOrEmpty(category: String?) =
    category
        ?.takeIf { it.isNotEmpty() }
        ?.let { "$this | $category" }
        ?: this

/**
 * Adds a part only when both values are present. For example, 2020 and "France" give "2020
 * France".
 */
private fun MutableList<String>.addCountryAndYearIfAble(year: Int?, country: String?) {
    if (year != null && country != null) add("$year $country")
}

/**
 * A rating of 12 becomes "12+".
 */
private fun MutableList<String>.addRatingIfNotNull(rating: Int?) {
    rating?.let { add("$rating+") }
}

/**
 * The range is one segment, formatted as "start - end".
 */
private fun MutableList<String>.addTimeFrame(
    since: Date,
    till: Date
) = add(
    "${AtendeDateFormatter.encodeTime(since)} - ${AtendeDateFormatter.encodeTime(till)}"
)

private fun Programme.getTvRowItemSubtitleVectra(): String =
    mutableListOf<String>()
        .also {
            it.addTimeFrame(since = since, till = till)
            it.addCategoryIfNotNullOrEmpty(category = category)
            it.addRatingIfNotNull(rating = rating)
        }.joinToString("  ‧  ")
