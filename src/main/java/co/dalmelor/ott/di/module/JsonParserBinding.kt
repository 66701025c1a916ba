/*
 * Kodein no-argument binding function that builds a JsonParser with no dependencies taken from the
 * container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.api.JsonParser
import org.kodein.di.bindings.NoArgBindingDI

internal object JsonParserBinding : (NoArgBindingDI<*>) -> JsonParser {

    override fun invoke(
        singleton: NoArgBindingDI<*>
    ) = JsonParser()
}
