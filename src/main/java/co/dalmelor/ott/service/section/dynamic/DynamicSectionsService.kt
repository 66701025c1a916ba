/*
 * Declares suspending lookups for section groups and a section's products, each reporting success
 * or failure through Result.
 */
package co.dalmelor.ott.service.section.dynamic

import co.dalmelor.ott.service.section.model.Product
import co.dalmelor.ott.service.section.model.SectionGroup

interface DynamicSectionsService {
  suspend fun getSectionGroup(label: String?): Result<List<SectionGroup>>
  suspend fun getSectionProducts(
    sectionGroupId: Int,
    maxResults: Int,
    offset: Int
  ): Result<List<Product>>
}
