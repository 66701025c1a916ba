/*
 * Decides whether a programme or its preview is blocked by combining the parental control rating
 * saved through ParentalControlSaver with the adult flag from AdultContentSaver. Each check reads
 * the saved rating again through getPcRatingOrDefault, so a change applies on the next call. A
 * programme counts as adult-only if it is rated 18, or if it is unrated and starts in the
 * late-night window; the OFF value turns off all rating checks.
 */
package co.dalmelor.ott.service.parentalControl

import co.dalmelor.ott.service.api.model.ParentalControlType
import co.dalmelor.ott.service.parentalControl.adult.AdultContentSaver
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeUnit

class RestrictAccessContentServiceImpl(
    private val parentalControlSaver: ParentalControlSaver,
    private val adultContentSaver: AdultContentSaver
) : RestrictAccessContentService {



    /**
     * Blocked if the adult-only preview rule applies, or if the programme's rating is above the
     * saved rating parsed as an Int. For example, with "12" saved, a rating of 16 blocks and a
     * rating of 12 does not. The parse runs only when parental control is not OFF.
     */
    override fun isProgrammeBlocked(programmePcRating: Int?, since: Date): Boolean {
        return isPreviewBlockedByPcRating(programmePcRating, since = since)
                || (programmePcRating != null
                && !isParentalControlDisabled()
                && programmePcRating > getPcRatingOrDefault().toInt())
    }

    override fun isProgrammeBlockedPreview(programme: Programme, isChannelAdult: Boolean?): Boolean =
        isPreviewBlockedByPcRating(programme.pcRating, programme.since) || isPreviewBlockedByAdult(isChannelAdult)


    /**
     * Parental control is checked before the adult flag, so a programme that matches both rules
     * reports 1, not 2.
     */
    override fun getProgrammePreviewState(programme: Programme, isChannelAdult: Boolean?): Int {
        return when {
            isPreviewBlockedByPcRating(programme.pcRating, programme.since) -> PREVIEW_BLOCKED_BY_PARENTAL_CONTROL
            isPreviewBlockedByAdult(isChannelAdult) -> PREVIEW_BLOCKED_BY_ADULT
            getPcRatingOrDefault().isNotEmpty() -> PREVIEW_NOT_BLOCKED
            else -> PREVIEW_NOT_BLOCKED
        }
    }

    /**
     * A null channel flag counts as not adult.
     */
    override fun isPreviewBlockedByAdult(isChannelAdult: Boolean?): Boolean {
        return isChannelAdult == true && !adultContentSaver.isAdultContentEnabled()
    }

    /**
     * When the saved rating is 18 this never blocks, because that setting already allows
     * adult-only ratings.
     */
    private fun isPreviewBlockedByPcRating(pcRating: Int?, since: Date) =
        !isPcRatingAdultOnly()
                && isProgrammePcRatingAdultOnly(pcRating, since)
                && !isParentalControlDisabled()

    override fun isAdultContentEnabled(): Boolean = adultContentSaver.isAdultContentEnabled()

    override fun setAdultContentEnabled() = adultContentSaver.setAdultContentEnabled()

    override fun setAdultContentDisabled() = adultContentSaver.setAdultContentDisabled()

    private fun isProgrammePcRatingAdultOnly(pcRating: Int?, since: Date): Boolean {
        return (isProgrammeBlockedByDefault(pcRating, since)
                || (pcRating != null && pcRating == PARENTAL_CONTROL_ADULT_ONLY_VALUE))
    }

    // Unrated programmes starting late at night are treated as adult-only.
    private fun isProgrammeBlockedByDefault(pcRating: Int?, since: Date): Boolean =
        pcRating == null && isProgrammeWithinHourRange(since.getUnit(TimeUnit.HOUR))

    private fun isParentalControlDisabled() =
        getPcRatingOrDefault() == ParentalControlType.OFF.value

    private fun getPcRatingOrDefault() = parentalControlSaver.getRating() ?: ParentalControlType.OFF.value

    private fun isPcRatingAdultOnly() =
        getPcRatingOrDefault() == PARENTAL_CONTROL_ADULT_ONLY_VALUE.toString()

    /**
     * The window wraps past midnight, hence the OR: hours 23 and 3 match, while hours 6 and 21 do
     * not.
     */
    private fun isProgrammeWithinHourRange(startHour: Long) =
        startHour >= DEFAULT_ADULT_ONLY_PC_SINCE_HOUR || startHour < DEFAULT_ADULT_ONLY_PC_TILL_HOUR

    companion object {
        private const val PARENTAL_CONTROL_ADULT_ONLY_VALUE = 18
        private const val DEFAULT_ADULT_ONLY_PC_SINCE_HOUR = 22
        private const val DEFAULT_ADULT_ONLY_PC_TILL_HOUR = 6
        private const val PREVIEW_NOT_BLOCKED = 0
        private const val PREVIEW_BLOCKED_BY_PARENTAL_CONTROL = 1
        private const val PREVIEW_BLOCKED_BY_ADULT = 2
    }

}
