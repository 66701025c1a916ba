/*
 * Captures OnVodSectionAllTapAction as the argument type for the product sections adapter lookup.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.home.model.OnVodSectionAllTapAction
import org.kodein.type.TypeReference

internal class OnVodSectionAllTapActionTypeToken : TypeReference<OnVodSectionAllTapAction>()
