package co.dalmelor.ott.vectra.usecase.base.view

import co.dalmelor.ott.util.date.Date

interface DateHolderView {
    /**
     * The date whose content the view shows; null before one is chosen.
     */
    var date: Date?
}
