package co.dalmelor.ott.di

import co.dalmelor.ott.service.epg.state.tv.SectionsSubject
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * Observer subject of sections observer
 */
internal object SectionsSubjectProvider : (NoArgBindingDI<Any>) -> SectionsSubject {

    /**
     * The timer is resolved by type, and sections use the 30 000 ms default declared below.
     */
    override fun invoke(singleton: NoArgBindingDI<Any>) = SectionsSubject(
        intervalInMilliseconds = DEFAULT_INVALIDATION_INTERVAL, timer = singleton.instance()
    )

    private const val DEFAULT_INVALIDATION_INTERVAL: Long = 1000 * 30 // 30 seconds
}
