package co.dalmelor.ott.repository.vodDetails

import co.dalmelor.ott.repository.base.BaseChannelListenerRepository
import co.dalmelor.ott.vectra.usecase.shared.description.VodDescriptionWithMetadata

/**
 * Adds no behaviour of its own. It only fixes the payload type to VodDescriptionWithMetadata.
 */
class VodDescriptionWithMetadataRepository : BaseChannelListenerRepository<VodDescriptionWithMetadata>()
