/*
 * Captures OrderBuilder as a Kodein type token for container lookups and bindings.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.vodList.list.builder.order.OrderBuilder
import org.kodein.type.TypeReference

internal class OrderBuilderTypeReference : TypeReference<OrderBuilder>()
