/*
 * Builds reminder tiles by listing program notifications and pairing each one with the channel
 * named by its parentUuid, looked up through the channel repository. Removal forwards each id to
 * the notifications service. Channel, parental-control and adult-content queries go directly to
 * the repository and the restriction service, and refresh registration is delegated to the
 * injected interactor.
 */
package co.dalmelor.ott.interactor.reminders

import co.dalmelor.ott.interactor.refresh.register.RegisterRefreshInteractor
import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.notification.NotificationsService
import co.dalmelor.ott.service.notification.model.Notification
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.vectra.usecase.reminders.model.ReminderTile

class RemindersInteractorImpl(
    private val notificationsService: NotificationsService,
    private val channelRepository: ChannelRepository,
    private val restrictAccessContentService: RestrictAccessContentService,
    registerRefreshInteractor: RegisterRefreshInteractor
) : RemindersInteractor, RegisterRefreshInteractor by registerRefreshInteractor {

    /**
     * runCatching turns any exception from listing or tile building into a failed Result instead
     * of letting it propagate.
     */
    override suspend fun getReminders(): Result<List<ReminderTile>> =
        runCatching { getListTiles(getReminderAndChannelPairList()) }

    /**
     * A failed notification listing is rethrown, so getReminders then fails instead of returning
     * no tiles.
     */
    private suspend fun getReminderAndChannelPairList() =
        notificationsService.listNotifications(ProductType.PROGRAM).getOrThrow().map { notification ->
            notification.parentUuid?.let { notification to channelRepository.getChannel(it).getOrNull() }
                ?: (notification to null)
        }

    /**
     * A pair carries a null channel when its notification has no parentUuid or the channel lookup
     * failed. Such tiles are still built, one per notification, in listing order.
     */
    private fun getListTiles(reminderAndChannelPairList: List<Pair<Notification, Channel?>>) =
        reminderAndChannelPairList.map { (notification, channel) ->
            ReminderTile(notification, channel)
        }

    // Every removal is attempted; the first failure, if any, becomes the overall result.
    override suspend fun removeReminders(remindersIds: List<Long>): Result<Unit> {
        // With ids [1, 2, 3] where 2 and 3 fail, the error from 2 is kept. Each Long id is
        // converted with toInt before the service call.
        val failure = remindersIds.map { runCatching { notificationsService.removeNotification(it.toInt()).getOrThrow() } }
            .firstOrNull { it.isFailure }?.exceptionOrNull()
        return failure?.let { Result.failure(it) } ?: Result.success(Unit)
    }

    override suspend fun getChannel(channelUuid: String) = channelRepository.getChannel(channelUuid)

    /**
     * The nullable rating and the since date are passed unchanged to the restriction service.
     */
    override fun isProgrammeBlockedByPc(programmePcRating: Int?, since: Date): Boolean =
        restrictAccessContentService.isProgrammeBlocked(programmePcRating, since)

    override fun isAdultContentEnabled(): Boolean = restrictAccessContentService.isAdultContentEnabled()
}
