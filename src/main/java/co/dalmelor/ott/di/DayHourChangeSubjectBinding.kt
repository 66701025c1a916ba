package co.dalmelor.ott.di

import co.dalmelor.ott.interactor.epgRange.observers.dateTime.DayHourChangeSubject
import org.kodein.type.TypeReference

/**
 * Names the DayHourChangeSubject interface; DayHourChangeSubjectImpl has its own, separate token.
 */
class DayHourChangeSubjectBinding : TypeReference<DayHourChangeSubject>()
