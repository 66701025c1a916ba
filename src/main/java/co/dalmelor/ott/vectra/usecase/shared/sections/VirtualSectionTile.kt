/*
 * Untyped section tile whose adapter accepts any item and cell type, with a null id and forwarded
 * background URLs.
 */
package co.dalmelor.ott.vectra.usecase.shared.sections

import co.dalmelor.ott.vectra.list.adapter.ListAdapter

class VirtualSectionTile(
    title: String?,
    adapter: ListAdapter<Any, Any>,
    sectionBackgroundUrl: String?,
    allVodsBackgroundUrl: String?
) : SectionTile<Any, Any>(null, title, adapter, sectionBackgroundUrl, allVodsBackgroundUrl)
