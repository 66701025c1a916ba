/*
 * Kodein binding creator that builds an AssetUrlBuilderImpl from the container each time it is
 * invoked.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.asset.AssetUrlBuilderImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object AssetUrlBuilderBinding
    : (NoArgBindingDI<*>) -> AssetUrlBuilderImpl {
    override fun invoke(noArgBind: NoArgBindingDI<*>): AssetUrlBuilderImpl =
        noArgBind.run {
            AssetUrlBuilderImpl(
                directDI.instance(tag = "BASE_URL")
            )
        }
}
