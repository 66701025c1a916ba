package co.dalmelor.ott.android.vectra.firebase

import org.kodein.type.TypeReference

/**
 * Concrete Kodein type reference that names the push messaging interface.
 */
internal class VectraFirebaseMessagingTypeReference: TypeReference<VectraFirebaseMessaging>()
