package co.dalmelor.ott.di.module

import co.dalmelor.ott.util.date.formatter.AtendeDateFormatter
import org.kodein.type.TypeReference

/**
 * Reference to Atende Date Formatter
 */
internal class AtendeDateFormatterTypeReference: TypeReference<AtendeDateFormatter>()
