/*
 * Captures OnTapAction<TextButtonTile> and keeps the tile argument, so Kodein keys it separately
 * from other OnTapAction types.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.model.textButton.TextButtonTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import org.kodein.type.TypeReference

internal class AdapterTypeReference95 : TypeReference<OnTapAction<TextButtonTile>>()
