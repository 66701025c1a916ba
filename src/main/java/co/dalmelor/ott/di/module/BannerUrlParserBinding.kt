/*
 * Kodein binding creator that returns a new BannerUrlParserImpl on each invoke; the parser needs
 * nothing from the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.bannerUrlParser.BannerUrlParserImpl
import org.kodein.di.bindings.NoArgBindingDI

internal object BannerUrlParserBinding
    : (NoArgBindingDI<*>) -> BannerUrlParserImpl {
    override fun invoke(noArgBind: NoArgBindingDI<*>): BannerUrlParserImpl =
        noArgBind.run {
            BannerUrlParserImpl()
        }
}
