/*
 * Names String as generic supertype for the BASE_URL-tagged lookup's token.
 */
package co.dalmelor.ott.di.module

import org.kodein.type.TypeReference

internal class SerializingApiServiceBindingStringType:TypeReference<String>()
