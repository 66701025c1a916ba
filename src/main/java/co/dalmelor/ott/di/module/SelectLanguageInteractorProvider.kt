/*
 * Assembles SelectLanguageInteractorImpl from four container lookups: a String-keyed Preferences
 * factory plus untagged side menu, programme cache and channel repository bindings.
 */
package co.dalmelor.ott.di.module

import org.kodein.type.generic

internal object SelectLanguageInteractorProvider :
    (org.kodein.di.bindings.NoArgBindingDI<Any>) -> co.dalmelor.ott.interactor.language.SelectLanguageInteractorImpl {
    override fun invoke(di: org.kodein.di.bindings.NoArgBindingDI<Any>):
        co.dalmelor.ott.interactor.language.SelectLanguageInteractorImpl {
        return co.dalmelor.ott.interactor.language.SelectLanguageInteractorImpl(
            di.directDI.Instance(
                generic<kotlin.String>(),
                generic<co.dalmelor.ott.util.preferences.Preferences>(),
                null,
                "language"
            ),
            di.directDI.Instance(generic<co.dalmelor.ott.service.sideMenu.SideMenuService>()),
            di.directDI.Instance(generic<co.dalmelor.ott.repository.programme.cache.ProgrammeCache>()),
            di.directDI.Instance(generic<co.dalmelor.ott.repository.channel.repository.ChannelRepository>())
        )
    }
}
