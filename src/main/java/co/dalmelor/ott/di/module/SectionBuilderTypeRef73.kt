/*
 * Type token for OnVodSectionAllTapAction, captured via Kodein's TypeReference superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.home.model.OnVodSectionAllTapAction
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef73 :
    TypeReference<OnVodSectionAllTapAction>()
