/*
 * Builds a ContentRefresher, its one constructor argument resolved by type from the enclosing DI
 * container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.shared.contentRefresh.ContentRefresher
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal val contentRefresherBinding: NoArgBindingDI<Any>.() -> ContentRefresher = {
    ContentRefresher(
        instance()
    )
}
