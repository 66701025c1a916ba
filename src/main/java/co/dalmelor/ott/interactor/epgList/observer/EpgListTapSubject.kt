/*
 * Subject that forwards a tapped programme tile to its registered EPG list tap observers.
 */
package co.dalmelor.ott.interactor.epgList.observer

import co.dalmelor.ott.util.observer.Subject
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

interface EpgListTapSubject : Subject<EpgListTapObserver> {
    fun notifyObservers(programmeTile: ProgrammeTile)
}
