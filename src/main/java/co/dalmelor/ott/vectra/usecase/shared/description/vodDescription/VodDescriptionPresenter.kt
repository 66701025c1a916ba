/*
 * Presents a VOD description with metadata. On attach, it ties the initial data request to the
 * view's readiness callback and starts a coroutine that listens for value changes. Each non-null
 * value fills the description through DescriptionWidget, then picks between the metadata panel and
 * the extended info panel. The view acts as both the description view and the string provider. The
 * interactor is the change source used by AsyncOperationListener.
 */
package co.dalmelor.ott.vectra.usecase.shared.description.vodDescription

import co.dalmelor.ott.interactor.base.changes.ChangesInteractor
import co.dalmelor.ott.interactor.shared.description.VodDescriptionWithMetadataInteractor
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.shared.asyncListeners.AsyncOperationListener
import co.dalmelor.ott.vectra.usecase.shared.description.VodDescriptionWithMetadata
import co.dalmelor.ott.vectra.usecase.shared.description.metadata.MetadataProvider
import co.dalmelor.ott.vectra.usecase.shared.description.simpleDescription.DescriptionView
import co.dalmelor.ott.vectra.usecase.shared.description.simpleDescription.DescriptionWidget
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.kodein.di.instance

class VodDescriptionPresenter :
    BasePresenter<VodDescriptionView>(),
    DescriptionWidget,
    MetadataProvider,
    AsyncOperationListener<VodDescriptionWithMetadata> {

    private val interactor: VodDescriptionWithMetadataInteractor by instance()

    override var deferred: Deferred<VodDescriptionWithMetadata>? = null

    override val descriptionView: DescriptionView?
        get() = view

    override val stringFromStringKeyProvider: StringFromStringKeyProvider?
        get() = view

    override val changesInteractor: ChangesInteractor<VodDescriptionWithMetadata>
        get() = interactor

    override fun afterViewAttached() {
        super.afterViewAttached()
        // Registering the readiness callback only sets things up:
        // interactor.sendShouldGetInitialData runs once the view calls back, while listening
        // starts at once.
        setAfterViewReadyToBeFilledAction()
        listenToValueChanges()
    }

    private fun setAfterViewReadyToBeFilledAction() {
        view?.setAfterViewReadyToBeFilledAction {
            interactor.sendShouldGetInitialData()
        }
    }

    private fun listenToValueChanges(): Job = launch {
        // Null values are skipped, so the view keeps the content it last showed.
        onStartListening { metadata ->
            metadata?.let {
                // Only the callback is set here; the text is applied once the view reports it can
                // be measured.
                populateDescriptionView(it.description)
                configureMetadata(metadata)
            }
        }
    }

    private fun configureMetadata(details: VodDescriptionWithMetadata) {
        val metadata = details.metadata
        val extendedInfo = details.extendedInfo

        view?.apply {
            // Extended info takes priority. With extendedInfo present, that panel is shown and
            // setMetadata is still called, even with null metadata. With metadata only, just the
            // metadata panel shows. With neither, the view is left unchanged.
            if (metadata != null && extendedInfo == null) {
                hideExtendedInfoView()
                showMetadataView()
                setMetadata(metadata)
            } else if (extendedInfo != null) {
                hideMetadataView()
                showExtendedInfoView()
                setExtendedInfo(extendedInfo)
                setMetadata(metadata)
            }
        }
    }

}
