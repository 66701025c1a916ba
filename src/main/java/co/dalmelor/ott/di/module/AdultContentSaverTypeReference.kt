/*
 * Captures AdultContentSaver as a Kodein type token for container lookups and bindings.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.parentalControl.adult.AdultContentSaver
import org.kodein.type.TypeReference

internal class AdultContentSaverTypeReference: TypeReference<AdultContentSaver>()
