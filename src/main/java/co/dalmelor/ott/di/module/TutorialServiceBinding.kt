/*
 * Creates the tutorial service, whose only dependency is the preferences store resolved from the
 * DI binding context.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.tutorialService.TutorialServiceImpl
import co.dalmelor.ott.util.preferences.Preferences

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object TutorialServiceBinding : (NoArgBindingDI<Any>) -> TutorialServiceImpl {
    override fun invoke(singleton: NoArgBindingDI<Any>): TutorialServiceImpl = TutorialServiceImpl(singleton.directDI.instance<Preferences>())
}
