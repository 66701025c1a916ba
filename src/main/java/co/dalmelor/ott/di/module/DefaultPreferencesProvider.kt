/*
 * Supplies a Preferences built with its no-argument constructor to a Kodein no-argument binding.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.util.preferences.Preferences
import org.kodein.di.bindings.NoArgBindingDI

internal object DefaultPreferencesProvider : (NoArgBindingDI<*>) -> Preferences {
    override fun invoke(di: NoArgBindingDI<*>) = Preferences()
}
