/*
 * Recordings side-menu screen built on BaseStbRecordingsFragment. It resolves its navigator and
 * presenter through Kodein and passes itself to the base as the MVP view, declaring no
 * RecordingsSideMenuView methods itself.
 */
package co.dalmelor.ott.android.vectra.view.recordings.stb.sideMenu

import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.view.recordings.stb.BaseStbRecordingsFragment
import co.dalmelor.ott.vectra.usecase.recordings.sideMenu.RecordingsSideMenuNavigator
import co.dalmelor.ott.vectra.usecase.recordings.sideMenu.RecordingsSideMenuPresenter
import co.dalmelor.ott.vectra.usecase.recordings.sideMenu.RecordingsSideMenuView
import org.kodein.di.instance

class StbRecordingsSideMenuFragment :
    BaseStbRecordingsFragment<RecordingsSideMenuPresenter, RecordingsSideMenuView, RecordingsSideMenuNavigator>(),
    RecordingsSideMenuView {

    override val navigator: RecordingsSideMenuNavigator by instance()
    override val navControllerHolderTag = NavControllerHolderTag.STB_RECORDINGS_SIDE_MENU

    /**
     * Resolved through Kodein's instance() delegate on first access and exposed by the presenter
     * getter below.
     */
    private val _presenter by instance<RecordingsSideMenuPresenter>()

    override val presenter: RecordingsSideMenuPresenter
        get() = _presenter
    /**
     * Typed as the concrete fragment, which fits the base's view type because the class implements
     * RecordingsSideMenuView.
     */
    override val mvpView: StbRecordingsSideMenuFragment
        get() = this
}
