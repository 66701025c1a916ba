package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.DIConstants
import co.dalmelor.ott.repository.apiVersion.SupportedApiVersionImpl
import org.kodein.di.bindings.NoArgBindingDI

@Suppress("ClassName")
internal object SupportedApiVersionBinding : (NoArgBindingDI<Any>) -> SupportedApiVersionImpl {
    /**
     * Ignores the binding and always passes the fixed major and minor version, in that order.
     */
    override operator fun invoke(binding: NoArgBindingDI<Any>): SupportedApiVersionImpl =
        SupportedApiVersionImpl(
            DIConstants.SUPPORTED_API_VERSION_MAJOR,
            DIConstants.SUPPORTED_API_VERSION_MINOR
        )
}
