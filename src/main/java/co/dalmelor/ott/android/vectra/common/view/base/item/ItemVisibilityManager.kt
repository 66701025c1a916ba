package co.dalmelor.ott.android.vectra.common.view.base.item

/**
 * Marks an adapter whose items show or hide parts of their cells (lock, replay, progress...) as
 * the presenter tells them; it asks nothing of the adapter.
 */
interface ItemVisibilityManager
