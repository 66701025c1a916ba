/*
 * Gives Kodein a runtime type token for OnVodSectionAllTapAction through a TypeReference subclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.home.model.OnVodSectionAllTapAction
import org.kodein.type.TypeReference

internal class AdapterTypeReference55 : TypeReference<OnVodSectionAllTapAction>()
