package co.dalmelor.ott.di

import co.dalmelor.ott.interactor.epgRange.observers.date.TimeSegmentChangeSubjectImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object TimeSegmentChangeSubjectImplProvider : (NoArgBindingDI<Any>) -> TimeSegmentChangeSubjectImpl {
    override fun invoke(singleton: NoArgBindingDI<Any>): TimeSegmentChangeSubjectImpl {
        // The check interval is 30 000 ms and the segment length is 30 minutes; the timer is
        // resolved by type.
        return TimeSegmentChangeSubjectImpl(
            DIConstants.EPG_TIME_SEGMENT_CHECK_INTERVAL_IN_MILLISECONDS,
            singleton.instance(),
            DIConstants.EPG_TIME_SEGMENT_LENGTH_IN_MINUTES
        )
    }
}
