/*
 * Gives Kodein a type token for OnBannerTapAction, read from this subclass's supertype.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.shared.cell.banner.OnBannerTapAction
import org.kodein.type.TypeReference

internal class AdapterTypeReference61 : TypeReference<OnBannerTapAction>()
