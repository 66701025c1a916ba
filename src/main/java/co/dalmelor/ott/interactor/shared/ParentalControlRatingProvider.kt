/*
 * Declares a check of whether a nullable parental-control rating blocks a programme, given a date.
 */
package co.dalmelor.ott.interactor.shared

import co.dalmelor.ott.util.date.Date

interface ParentalControlRatingProvider {

    fun isProgrammeBlockedByPc(programmePcRating: Int?, since: Date): Boolean

}
