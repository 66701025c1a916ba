/*
 * Creates an HourRangeInteractor from a fixed segment length in minutes, plus the same two tagged
 * instances that DayRangeInteractorBinding looks up.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.DIConstants
import co.dalmelor.ott.interactor.epgRange.dateRange.HourRangeInteractor

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object HourRangeInteractorBinding : (NoArgBindingDI<out Any>) -> HourRangeInteractor {

    override fun invoke(binding: NoArgBindingDI<out Any>): HourRangeInteractor =
        HourRangeInteractor(
            DIConstants.EPG_TIME_SEGMENT_LENGTH_IN_MINUTES,
            binding.directDI.instance(tag = "DATE_CHANGE_OBSERVER"),
            binding.directDI.instance(tag = "DAY_HOUR_OBSERVER_TAG")
        )
}
