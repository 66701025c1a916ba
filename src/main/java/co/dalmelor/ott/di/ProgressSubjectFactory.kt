package co.dalmelor.ott.di

import co.dalmelor.ott.service.epg.state.progress.ProgressSubject
import co.dalmelor.ott.util.timer.Timer
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

@Suppress("RemoveExplicitTypeArguments")
internal object ProgressSubjectFactory: (NoArgBindingDI<*>) -> ProgressSubject {
    /**
     * Each call builds a new ProgressSubject from the progress update interval and the graph's
     * Timer.
     */
    override fun invoke(noArgDI: NoArgBindingDI<*>): ProgressSubject = noArgDI.run {
        ProgressSubject(DIConstants.PROGRESS_UPDATE_INTERVAL_IN_MILLISECONDS, instance<Timer>())
    }

}
