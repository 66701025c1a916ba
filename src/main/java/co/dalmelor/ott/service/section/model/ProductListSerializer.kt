/*
 * Reads and writes product lists through ListSerializer, using ProductSerializer per element.
 */
package co.dalmelor.ott.service.section.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

object ProductListSerializer : KSerializer<List<Product>> by ListSerializer(ProductSerializer)
