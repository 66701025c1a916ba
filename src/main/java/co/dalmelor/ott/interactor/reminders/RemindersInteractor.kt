/*
 * Declares the reminder operations, which list reminder tiles and remove reminders by id, together
 * with channel lookup, parental-control rating, adult-content and refresh-registration
 * capabilities.
 */
package co.dalmelor.ott.interactor.reminders

import co.dalmelor.ott.interactor.refresh.register.RegisterRefreshInteractor
import co.dalmelor.ott.interactor.shared.ChannelProvider
import co.dalmelor.ott.interactor.shared.ParentalControlRatingProvider
import co.dalmelor.ott.service.parentalControl.adult.AdultContentProvider
import co.dalmelor.ott.vectra.usecase.reminders.model.ReminderTile

/**
 * Implementers must also satisfy every inherited provider and refresh-registration contract.
 */
interface RemindersInteractor : ChannelProvider, ParentalControlRatingProvider, AdultContentProvider, RegisterRefreshInteractor {

    suspend fun getReminders(): Result<List<ReminderTile>>

    suspend fun removeReminders(remindersIds: List<Long>): Result<Unit>
}
