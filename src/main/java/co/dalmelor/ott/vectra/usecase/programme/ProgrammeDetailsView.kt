/*
 * Sets out what a programme details screen must do beyond the common, loading and auto-height
 * behaviour. Callers fill in the description and its collapsed or expanded state, the future
 * emissions and the metadata sections, and they read or write the programme and channel ids.
 */
package co.dalmelor.ott.vectra.usecase.programme

import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.home.model.Emission
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeDetailsTitledSection
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeInfo
import co.dalmelor.ott.vectra.usecase.shared.AutoHeightDeterminedView

interface ProgrammeDetailsView : BaseCommonView<ProgrammeDetailsNavigator>, LoadingView,
    AutoHeightDeterminedView {

    /**
     * Whether the description may expand is set apart from the expanded or collapsed state it is
     * in.
     */
    fun allowDescriptionExpanding()

    fun disallowDescriptionExpanding()

    fun setDescription(description: String)

    fun setDescriptionCollapsed()

    fun setDescriptionExpanded()

    fun setFutureEmissions(futureEmissions: ProgrammeDetailsTitledSection<Emission>)

    fun setMetadata(metadata: List<ProgrammeDetailsTitledSection<ProgrammeInfo>>)

    var programmeUuid: String

    /**
     * Nullable, unlike programmeUuid, so a programme can be shown with no channel attached.
     */
    var channelUuid: String?

    var hasDescriptionExpanded: Boolean
}
