/*
 * Runs an automatic app update once the view is attached: it asks the view for update parameters,
 * looks them up through the update interactor, and either starts the update from the returned
 * package URL or closes the view. A missing URL and a failed lookup both end in close().
 */
package co.dalmelor.ott.vectra.tvusecase.update.autoUpdate

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.update.UpdateInteractor
import co.dalmelor.ott.util.async.DispatchersSingleton
import co.dalmelor.ott.util.extension.skipNonDigitCharactersInSerialNumber
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import kotlinx.coroutines.launch
import org.kodein.di.instance

class AutoUpdatePresenter : BasePresenter<AutoUpdateView>(DispatchersSingleton.mainDispatcher) {

    /**
     * Kodein resolves this lazily on first use, so the binding must exist before the lookup runs.
     */
    private val interactor: UpdateInteractor by DiProvider.di.instance()

    override fun afterViewAttached() {
        super.afterViewAttached()

        view?.run {
            launch {
                getUpdateParameters { updateData ->
                    launch {
                        val updateDataResult = interactor.getUpdateData(updateData.versionCode, updateData.packageId,
                                updateData.serialNumber.skipNonDigitCharactersInSerialNumber(), updateData.versionName)

                        updateDataResult.onSuccess { updatePackage ->
                            val packageUrl = updatePackage.packageUrl
                            if (packageUrl != null) {
                                // This is set before startUpdate, so the finish action is in place
                                // when the update completes.
                                setOnUpdateFinishedAction {
                                    close()
                                }

                                startUpdate(packageUrl)
                            } else {
                                close()
                            }
                        }

                        // A failed lookup closes the view without starting an update, and no error
                        // is shown here.
                        updateDataResult.onFailure {
                            close()
                        }
                    }
                }
            }
        }
    }
}
