/*
 * Exposes progress calculation through the interactor and applies it to every
 * progress-calculatable item in a list adapter.
 */
package co.dalmelor.ott.vectra.usecase.shared

import co.dalmelor.ott.interactor.shared.ProgressProvider
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.extension.updateAllProgrammesProgresses
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.shared.model.ProgressCalculatable

interface ProgressUpdater {
    val interactor: ProgressProvider

    fun getProgress(since: Date, till: Date) = interactor.getProgress(since, till)

    fun <ItemType: ProgressCalculatable> updateAdapterProgress(adapter: ListAdapter<ItemType, *>) {
        // Passes getProgress by reference, so an implementer overriding it changes how the
        // adapter's items compute progress.
        adapter.updateAllProgrammesProgresses(::getProgress)
    }
}
