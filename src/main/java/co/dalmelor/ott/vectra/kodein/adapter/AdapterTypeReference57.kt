/*
 * Gives Kodein a runtime type token for OnVodTapAction via TypeReference.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import org.kodein.type.TypeReference

internal class AdapterTypeReference57 : TypeReference<OnVodTapAction>()
