/*
 * Captures the Ktor CookiesStorage type for building a Kodein type token.
 */
package co.dalmelor.ott.di.module

import io.ktor.client.plugins.cookies.CookiesStorage

import org.kodein.type.TypeReference

internal class CookiesStorageTypeReference : TypeReference<CookiesStorage>()
