package co.dalmelor.ott.di.module

import co.dalmelor.ott.util.preferences.Preferences
import org.kodein.di.bindings.BindingDI

/**
 * @param name is preferences file name.
 * @see [Preferences]
 */
internal object NamedPreferencesCreator : (BindingDI<*>, String) -> Preferences {
    /**
     * Each call builds Preferences for the passed file name and resolves nothing from the
     * container.
     */
    override fun invoke(di: BindingDI<*>, name: String) = Preferences(name)
}
