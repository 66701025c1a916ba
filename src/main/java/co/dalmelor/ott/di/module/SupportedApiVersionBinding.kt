package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.apiVersion.SupportedApiVersionImpl
import org.kodein.di.bindings.NoArgBindingDI

@Suppress("ClassName")
internal object SupportedApiVersionBinding : (NoArgBindingDI<Any>) -> SupportedApiVersionImpl {
    /**
     * Ignores the binding and always passes the fixed values 4 and 0, in that order.
     */
    override operator fun invoke(binding: NoArgBindingDI<Any>): SupportedApiVersionImpl =
        SupportedApiVersionImpl(
            4,
            0
        )
}
