/*
 * Base for grid holders, which only keeps the item view for subclasses.
 */
package co.dalmelor.ott.android.vectra.common.view.base.grid

import android.view.View

abstract class GridViewViewHolder(protected val itemView: View)
