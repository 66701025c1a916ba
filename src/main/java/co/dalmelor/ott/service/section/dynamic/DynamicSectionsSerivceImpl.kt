/*
 * Serves section groups and their products by passing every call unchanged to the injected API
 * client.
 */
package co.dalmelor.ott.service.section.dynamic

import co.dalmelor.ott.service.api.client.api.ApiClientService

class DynamicSectionsSerivceImpl(
  private val apiClientService: ApiClientService
) : DynamicSectionsService {

  /**
   * A null label is passed on as is.
   */
  override suspend fun getSectionGroup(label: String?) = apiClientService.getSectionGroups(label)

  override suspend fun getSectionProducts(
    sectionGroupId: Int,
    maxResults: Int,
    offset: Int
  ) = apiClientService.getSectionProducts(sectionGroupId, maxResults, offset)
}
