/*
 * Move-back recordings screen that binds the shared set-top-box fragment to the move-back
 * presenter, view and navigator. Kodein resolves both the presenter and the navigator by type
 * through instance().
 */
package co.dalmelor.ott.android.vectra.view.recordings.stb.moveBack

import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.view.recordings.stb.BaseStbRecordingsFragment
import co.dalmelor.ott.vectra.usecase.recordings.moveBack.RecordingsMoveBackNavigator
import co.dalmelor.ott.vectra.usecase.recordings.moveBack.RecordingsMoveBackPresenter
import co.dalmelor.ott.vectra.usecase.recordings.moveBack.RecordingsMoveBackView
import org.kodein.di.instance

class StbRecordingsMoveBackFragment : BaseStbRecordingsFragment<RecordingsMoveBackPresenter,
        RecordingsMoveBackView, RecordingsMoveBackNavigator>(), RecordingsMoveBackView {

    override val navigator: RecordingsMoveBackNavigator by instance()
    /**
     * This tag picks the navigation-controller holder that this screen's navigator uses.
     */
    override val navControllerHolderTag: NavControllerHolderTag get() = NavControllerHolderTag.STB_RECORDINGS_MOVE_BACK

    /**
     * A private delegated property backs the overriding getter below.
     */
    private val _presenter: RecordingsMoveBackPresenter by instance()
    override val presenter: RecordingsMoveBackPresenter get() = _presenter

    /**
     * The fragment passes itself as the view the presenter attaches to.
     */
    override val mvpView: StbRecordingsMoveBackFragment get() = this
}
