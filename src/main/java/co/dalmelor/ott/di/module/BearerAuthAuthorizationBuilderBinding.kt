/*
 * Supplies BearerAuthAuthorizationBuilder by returning that single object on every call, without
 * reading the binding context.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.api.BearerAuthAuthorizationBuilder
import org.kodein.di.bindings.NoArgBindingDI

@Suppress("ClassName")
internal object BearerAuthAuthorizationBuilderBinding : (NoArgBindingDI<Any>) -> BearerAuthAuthorizationBuilder {
    override operator fun invoke(binding: NoArgBindingDI<Any>): BearerAuthAuthorizationBuilder =
        BearerAuthAuthorizationBuilder
}
