/*
 * A separate Kodein TypeReference class that captures the same BoxChannelRepositoryImpl type as
 * its Bind counterpart.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.channel.repository.BoxChannelRepositoryImpl
import org.kodein.type.TypeReference

internal class BoxChannelRepositoryImplSingletonTypeReference :
    TypeReference<BoxChannelRepositoryImpl>()
