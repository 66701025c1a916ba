/*
 * Gives implementors DIProvider's shared Kodein container as their default DI.
 */
package co.dalmelor.ott.android.vectra.common.view.fragment.base.shared

import co.dalmelor.ott.android.vectra.common.di.DIProvider
import org.kodein.di.DI
import org.kodein.di.DIAware

interface DIProvided : DIAware {
    override val di: DI
        get() = DIProvider.di
}
