/*
 * Keeps a set of tap observers and hands each tapped programme tile to every registered observer,
 * in the set's iteration order.
 */
package co.dalmelor.ott.interactor.epgList.observer

import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

import java.util.HashSet

class EpgListTapSubjectImpl : EpgListTapSubject {

    /**
     * Being a set, an observer added twice is kept once, so it gets one call per tap and one
     * removal drops it.
     */
    private val observers: HashSet<EpgListTapObserver> = HashSet()

    override fun addObserver(observer: EpgListTapObserver) {
        observers.add(observer)
    }

    override fun removeObserver(observer: EpgListTapObserver) {
        observers.remove(observer)
    }

    override fun notifyObservers(programmeTile: ProgrammeTile) {
        observers.forEach { observer -> observer.onTapProgrammeTile(programmeTile) }
    }
}
