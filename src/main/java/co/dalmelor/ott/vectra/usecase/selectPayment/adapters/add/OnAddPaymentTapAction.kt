/*
 * Tap callback specialised to AddPaymentTile, receiving the tile that was tapped.
 */
package co.dalmelor.ott.vectra.usecase.selectPayment.adapters.add

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction

interface OnAddPaymentTapAction : OnTapAction<AddPaymentTile>
