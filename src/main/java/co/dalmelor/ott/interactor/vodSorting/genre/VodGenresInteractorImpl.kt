/*
 * Links the genre screen to shared state: a chosen genre is offered to a
 * ChannelListenerRepository, and subscribers read it from channels the same repository hands out.
 * Genre downloads go straight to the API client. View lifecycle handling is passed to the parent
 * class with its own repository.
 */
package co.dalmelor.ott.interactor.vodSorting.genre

import co.dalmelor.ott.interactor.shared.ViewLifecycleInteractorImpl
import co.dalmelor.ott.repository.base.ChannelListenerRepository
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.vod.model.VodGenre
import kotlinx.coroutines.channels.ReceiveChannel

internal class VodGenresInteractorImpl(
    private val apiClientService: ApiClientService,
    private val genreRepository: ChannelListenerRepository<VodGenre>,
    viewLifecycleRepository: ChannelListenerRepository<Unit>
) : ViewLifecycleInteractorImpl(viewLifecycleRepository), VodGenresInteractor {

    override fun subscribeToChanges(): ReceiveChannel<VodGenre> = genreRepository.subscribeToChannel()

    override fun sendGenre(genre: VodGenre) = genreRepository.offerValue(genre)

    override suspend fun downloadGenres(): Result<List<VodGenre>?> = apiClientService.getVodGenres()
}
