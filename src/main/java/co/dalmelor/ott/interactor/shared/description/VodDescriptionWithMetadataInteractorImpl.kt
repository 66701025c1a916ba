/*
 * Pairs two separate channel repositories. The inherited one carries Unit lifecycle signals for
 * initial-data requests, while the other streams VodDescriptionWithMetadata values to callers of
 * subscribeToChanges, so lifecycle signals and description updates never share a channel.
 */
package co.dalmelor.ott.interactor.shared.description

import co.dalmelor.ott.interactor.shared.ViewLifecycleInteractorImpl
import co.dalmelor.ott.repository.base.ChannelListenerRepository
import co.dalmelor.ott.vectra.usecase.shared.description.VodDescriptionWithMetadata

import kotlinx.coroutines.channels.ReceiveChannel

class VodDescriptionWithMetadataInteractorImpl constructor(
    private val repository: ChannelListenerRepository<VodDescriptionWithMetadata>,
    viewLifecycleRepository: ChannelListenerRepository<Unit>
) : ViewLifecycleInteractorImpl(viewLifecycleRepository), VodDescriptionWithMetadataInteractor {

    override fun subscribeToChanges(): ReceiveChannel<VodDescriptionWithMetadata> =
        repository.subscribeToChannel()

}
