/*
 * Observer told which programme tile was tapped in the EPG list.
 */
package co.dalmelor.ott.interactor.epgList.observer

import co.dalmelor.ott.util.observer.Observer
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

interface EpgListTapObserver : Observer {
    fun onTapProgrammeTile(programmeTile: ProgrammeTile)
}
