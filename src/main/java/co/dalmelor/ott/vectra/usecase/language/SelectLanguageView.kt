/*
 * View contract for the language picker, with a tap hook for each language button and the calls to
 * reload and close.
 */
package co.dalmelor.ott.vectra.usecase.language

import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView

interface SelectLanguageView : BaseCommonView<SelectLanguageNavigator>, LoadingView {

    fun setOnArBtnTapAction(action: () -> Unit)

    fun setOnEnBtnTapAction(action: () -> Unit)

    fun reloadLanguage(languageCode: String)

    fun close()
}
