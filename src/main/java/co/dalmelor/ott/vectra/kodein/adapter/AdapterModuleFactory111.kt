/*
 * Captures the complete nested generic type, including the OfferTile arguments of both callbacks.
 * The M3 argument order (tap, focus change, string provider) is part of the type, so a lookup must
 * repeat exactly this order.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.vectra.tvusecase.offers.model.OfferTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnFocusChangeAction
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import org.kodein.type.TypeReference

internal class AdapterModuleFactory111: TypeReference<M3<OnTapAction<OfferTile>, OnFocusChangeAction<OfferTile>, StringFromStringKeyProvider>>()
