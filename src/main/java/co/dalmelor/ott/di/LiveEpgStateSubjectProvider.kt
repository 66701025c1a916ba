/*
 * Kodein binding function that assembles a LiveEpgStateSubject from three tagged bindings resolved
 * through the binding context.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.service.epg.state.LiveEpgStateSubject
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object LiveEpgStateSubjectProvider : (NoArgBindingDI<Any>) -> LiveEpgStateSubject {

    /**
     * Each tag must match its bound tag exactly, and the first two arguments go by position.
     */
    override fun invoke(provider: NoArgBindingDI<Any>) = LiveEpgStateSubject(
        provider.instance(tag = "PROGRESS_OBSERVER"),
        provider.instance(tag = "DATE_CHANGE_OBSERVER"),
        sectionsSubject = provider.instance(tag = "SECTIONS_OBSERVER_TAG"),
    )
}
