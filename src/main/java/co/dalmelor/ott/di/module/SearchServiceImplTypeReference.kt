/*
 * Kodein type token that captures SearchServiceImpl through its generic superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.search.SearchServiceImpl

import org.kodein.type.TypeReference

internal class SearchServiceImplTypeReference : TypeReference<SearchServiceImpl>()
