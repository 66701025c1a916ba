package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.DIConstants
import co.dalmelor.ott.interactor.shared.contentRefresh.ContentRefreshHolder
import org.kodein.di.bindings.NoArgBindingDI

/**
 * The refresh period is fixed here, not injected. It applies to every holder consumer.
 */
internal val contentRefreshHolderBinding: NoArgBindingDI<Any>.() -> ContentRefreshHolder = {
    ContentRefreshHolder(
        DIConstants.REFRESH_CONTENT_IN_MINUTES
    )
}
