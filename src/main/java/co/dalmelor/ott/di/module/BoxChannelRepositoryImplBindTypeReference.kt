/*
 * Kodein TypeReference naming the concrete BoxChannelRepositoryImpl type, resolvable at runtime
 * through this subclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.channel.repository.BoxChannelRepositoryImpl
import org.kodein.type.TypeReference

internal class BoxChannelRepositoryImplBindTypeReference :
    TypeReference<BoxChannelRepositoryImpl>()
