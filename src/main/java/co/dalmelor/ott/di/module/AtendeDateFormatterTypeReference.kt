/*
 * Captures the AtendeDateFormatter type for building a Kodein type token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.util.date.formatter.AtendeDateFormatter

import org.kodein.type.TypeReference

internal class AtendeDateFormatterTypeReference : TypeReference<AtendeDateFormatter>()
