/*
 * Holds the data one reminder cell shows and builds the cell's subtitle text. A notification and
 * an optional channel are mapped into a tile that starts unselected. The subtitle lists days,
 * hours and minutes, each with a plural-aware string key, and puts them after the start date with
 * an "in" prefix. When no time parts are present, it uses the "now" prefix instead.
 */
package co.dalmelor.ott.vectra.usecase.reminders.model

import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.notification.model.Notification
import co.dalmelor.ott.service.programme.TimeComponents
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.model.SelectableWithUuid
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider

data class ReminderTile(
    val id: Long,
    val title: String,
    val programmeUuid: String,
    internal val channelUuid: String?,
    val channelLogoUrl: String?,
    val programmeStartDate: Date,
    val programmeStartDateString: String,
    val programmeStartRemainingTime: TimeComponents?,
    override var isSelected: Boolean,
    override val uuid: String = "",
    val pcRating: Int? = null,
) : SelectableWithUuid {

    /**
     * A null title becomes an empty string, and without a channel both channel fields stay null;
     * uuid keeps its default.
     */
    constructor(reminder: Notification, channel: Channel?) : this(
        reminder.id,
        reminder.title ?: "",
        reminder.productUuid,
        channel?.uuid,
        channel?.images?.logoUrl,
        reminder.programmeStart,
        reminder.reminderFormatSinceDate,
        reminder.remainingStartingTime,
        false,
        pcRating = reminder.pcRating

    )

    companion object {
        fun createSubtitle(
            programmeStartDate: String,
            programmeStartRemainingTime: TimeComponents?,
            stringProvider: StringFromStringKeyProvider
        ): String {
            // Parts are added in the order days, hours, minutes. Null components are skipped, so a
            // null remaining time, or one whose components are all null, falls to the "now"
            // branch.
            val subtitleTimeParts: MutableList<String> = ArrayList()
            if (programmeStartRemainingTime != null) {
                // Days only separate exactly 1 from all other counts: 1 gives DAY, while 0 and 3
                // give DAYS.
                programmeStartRemainingTime.days?.let { days ->
                    subtitleTimeParts.add("$days ${if (days.isOnePostfix()) stringProvider.getString(StringKey.REMINDERS__REMAINING_STARTING_TIME_DAY) else stringProvider.getString(StringKey.REMINDERS__REMAINING_STARTING_TIME_DAYS)}")
                }
            }
            if (programmeStartRemainingTime != null) {
                // Hours and minutes choose among three keys. For example, 1 gives the ONE key, 3
                // or 23 gives the plural key, and 0, 5, 12 or 21 gives the singular-named key.
                programmeStartRemainingTime.hours?.let { hours ->
                    subtitleTimeParts.add("$hours ${if (hours.isOnePostfix()) stringProvider.getString(StringKey.REMINDERS__REMAINING_STARTING_TIME_HOUR_ONE) else if (hours.isPluralFlexionTypeTwo()) stringProvider.getString(StringKey.REMINDERS__REMAINING_STARTING_TIME_HOURS) else stringProvider.getString(StringKey.REMINDERS__REMAINING_STARTING_TIME_HOUR)}")
                }
            }
            if (programmeStartRemainingTime != null) {
                programmeStartRemainingTime.minutes?.let { minutes ->
                    subtitleTimeParts.add("$minutes ${if (minutes.isOnePostfix()) stringProvider.getString(StringKey.REMINDERS__REMAINING_STARTING_TIME_MINUTE_ONE) else if (minutes.isPluralFlexionTypeTwo()) stringProvider.getString(StringKey.REMINDERS__REMAINING_STARTING_TIME_MINUTES) else stringProvider.getString(StringKey.REMINDERS__REMAINING_STARTING_TIME_MINUTE)}")
                }
            }
            return if (subtitleTimeParts.isEmpty()) {
                // No separator is inserted, so any spacing must come from the date string or the
                // prefix string.
                programmeStartDate + stringProvider.getString(StringKey.REMINDERS__REMAINING_STARTING_TIME_PREFIX_NOW)
            } else {
                // Example: hours=2 and minutes=5 give the date, the IN prefix, then "2 <HOURS> 5
                // <MINUTE>".
                programmeStartDate + stringProvider.getString(StringKey.REMINDERS__REMAINING_STARTING_TIME_PREFIX_IN) + subtitleTimeParts.joinToString(
                    separator = " "
                )
            }
        }

        private fun Int.isOnePostfix(): Boolean {
            // Only exactly 1 matches, so 21 and 31 fall through to the other checks.
            return this == 1
        }

        // 2..4, or above 21 with the last digit in 2..4
        private fun Int.isPluralFlexionTypeTwo(): Boolean {
            // && binds tighter than ||, so 12–14 are excluded while 22–24 and 32 match.
            return this % 10 in 2..4 && this > 21 || this in 2..4
        }

    }

}
