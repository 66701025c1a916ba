/*
 * Declares the parental control checks for programmes and their previews, and adds switches for
 * adult content to the read-only AdultContentProvider query it extends.
 */
package co.dalmelor.ott.service.parentalControl

import co.dalmelor.ott.service.parentalControl.adult.AdultContentProvider
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.util.date.Date

interface RestrictAccessContentService : AdultContentProvider {

    fun isProgrammeBlocked(programmePcRating: Int?, since: Date): Boolean

    fun isProgrammeBlockedPreview(programme: Programme, isChannelAdult: Boolean?): Boolean

    /**
     * The result is an Int code; RestrictAccessContentServiceImpl returns 0, 1 or 2 from its
     * companion constants.
     */
    fun getProgrammePreviewState(programme: Programme, isChannelAdult: Boolean?): Int

    fun isPreviewBlockedByAdult(isChannelAdult: Boolean?): Boolean

    fun setAdultContentEnabled()

    fun setAdultContentDisabled()


}
