/*
 * Presenter for the language picker: it wires the two language buttons to one handler that saves
 * the chosen code, refreshes menu and channel data, then reloads and closes the view.
 */
package co.dalmelor.ott.vectra.usecase.language

import co.dalmelor.ott.interactor.language.SelectLanguageIntegrator
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import org.kodein.di.instance

class SelectLanguagePresenter : BasePresenter<SelectLanguageView>() {

    private val interactor: SelectLanguageIntegrator by instance()

    companion object {
        private const val LANGUAGE_AR = "ar"
        private const val LANGUAGE_EN = "en"
    }

    /**
     * The buttons are wired only after the view is attached, because getView() would return null
     * before that.
     */
    override fun afterViewAttached() {
        super.afterViewAttached()
        setupView()
    }

    private fun setupView() {
        getView()?.apply {
            setOnArBtnTapAction {
                changeLanguage(LANGUAGE_AR)
            }
            setOnEnBtnTapAction {
                changeLanguage(LANGUAGE_EN)
            }
        }
    }

    /**
     * The interactor calls run even if the view has detached, so the saved language and cleared
     * caches still take effect. Only the reload and close are skipped.
     */
    private fun changeLanguage(languageCode: String) {
        interactor.setLanguage(languageCode = languageCode)
        interactor.refreshMenu()
        // Cached channels and programmes are cleared so that they are fetched again under the new
        // language.
        interactor.clearChannelsAndProgrammeCache()
        getView()?.apply {
            reloadLanguage(languageCode = languageCode)
            close()
        }
    }
}
