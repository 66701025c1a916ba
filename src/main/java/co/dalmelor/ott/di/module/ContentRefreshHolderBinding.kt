package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.shared.contentRefresh.ContentRefreshHolder
import org.kodein.di.bindings.NoArgBindingDI

/**
 * The 30 is fixed here, not injected. It applies to every holder consumer.
 */
internal val contentRefreshHolderBinding: NoArgBindingDI<Any>.() -> ContentRefreshHolder = {
    ContentRefreshHolder(
        30
    )
}
