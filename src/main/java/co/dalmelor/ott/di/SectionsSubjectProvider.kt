package co.dalmelor.ott.di

import co.dalmelor.ott.service.epg.state.tv.SectionsSubject
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * Observer subject of sections observer
 */
internal object SectionsSubjectProvider : (NoArgBindingDI<Any>) -> SectionsSubject {

    /**
     * The timer is resolved by type, and sections are updated every 30 000 ms.
     */
    override fun invoke(singleton: NoArgBindingDI<Any>) = SectionsSubject(
        intervalInMilliseconds = DIConstants.SECTIONS_UPDATE_INTERVAL_IN_MILLISECONDS, timer = singleton.instance()
    )
}
