/*
 * Delivers VOD description-with-metadata changes through a channel and adds view lifecycle signals
 * that let a view request its initial data.
 */
package co.dalmelor.ott.interactor.shared.description

import co.dalmelor.ott.interactor.base.changes.ChangesInteractor
import co.dalmelor.ott.interactor.shared.ViewLifecycleInteractor
import co.dalmelor.ott.vectra.usecase.shared.description.VodDescriptionWithMetadata

interface VodDescriptionWithMetadataInteractor : ChangesInteractor<VodDescriptionWithMetadata>,
    ViewLifecycleInteractor
