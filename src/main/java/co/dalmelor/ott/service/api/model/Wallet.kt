package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable

/**
 * Body of the legacy free-wallet call. Nothing reads its fields, so none are declared; the
 * response parser skips the keys it does not know.
 */
@Serializable
class Wallet
