/*
 * Renders one row of the device limit list through DeviceLimitCellView. The presenter sets the
 * name, the data text, one of four platform icons and the tap action.
 */
package co.dalmelor.ott.android.vectra.view.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.view.base.recycler.holder.BaseViewHolder
import co.dalmelor.ott.vectra.usecase.deviceLimit.list.DeviceLimitCellView
import co.dalmelor.ott.vectra.usecase.deviceLimit.model.DeviceLimitTile

class DeviceViewHolder(itemView: View) : BaseViewHolder(itemView), DeviceLimitCellView {

    override fun setTitle(title: String) {
        // setText(String) keeps the text exactly as given.
        itemView.findViewById<TextView>(R.id.itemDeviceBaseNameTv)
            .setText(title)
    }

    override fun setSubtitle(subtitle: String) {
        itemView.findViewById<TextView>(R.id.itemDeviceBaseDataTv)
            .setText(subtitle)
    }

    override fun setPcIcon() {
        setPlatformIcon(R.drawable.ic_platform_pc)
    }

    override fun setTabletIcon() {
        setPlatformIcon(R.drawable.ic_platform_tablet)
    }

    override fun setDecoderIcon() {
        setPlatformIcon(R.drawable.ic_platform_stb)
    }

    override fun setMobileIcon() {
        setPlatformIcon(R.drawable.ic_platform_phone)
    }

    /**
     * All four icon setters end here, and each call replaces the image, so the last icon set wins.
     */
    private fun setPlatformIcon(@DrawableRes platformIconResId: Int) {
        itemView.findViewById<ImageView>(R.id.itemDeviceBaseIconIv)
            .setImageResource(platformIconResId)
    }

    /**
     * The item is captured when the listener is set, and each bind replaces the previous listener,
     * so a recycled row reports its current item.
     */
    override fun setOnTapAction(action: (DeviceLimitTile) -> Unit, item: DeviceLimitTile) {
        itemView.setOnClickListener {
            action(item)
        }
    }
}
