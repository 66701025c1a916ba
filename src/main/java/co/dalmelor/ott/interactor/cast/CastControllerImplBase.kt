/*
 * Abstract cast controller whose subclasses share a CastInteractor that Kodein resolves lazily on
 * first access.
 */
package co.dalmelor.ott.interactor.cast

import co.dalmelor.ott.di.DiProvider
import org.kodein.di.instance

abstract class CastControllerImplBase : CastControllerBase {

    protected val interactor by DiProvider.di.instance<CastInteractor>()

}
