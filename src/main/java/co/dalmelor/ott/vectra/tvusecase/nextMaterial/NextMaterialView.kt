/*
 * Contract driven by the next-material presenter: it reads the programme uuid and start action,
 * and pushes the title, logo, countdown text and close.
 */
package co.dalmelor.ott.vectra.tvusecase.nextMaterial

import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

interface NextMaterialView : BaseCommonView<NextMaterialNavigator> {

    val programmeUuid: String?
    val startNextProgrammeAction: ((ProgrammeTile, Boolean) -> Unit)?

    fun setLogoUrl(url: String)
    fun setTitle(title: String)
    fun setCountdownTimeText(timeText: String)
    fun close()
}
