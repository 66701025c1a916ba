/*
 * Shows one device in a device list. The four platform setters each pass a drawable to
 * setPlatformIcon, which fills the single shared icon view. The name and details fill two text
 * views, the last-login date also reveals its label, and a tap on the row runs the given action.
 */
package co.dalmelor.ott.android.vectra.view.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.vectra.usecase.myDevices.list.device.MyDeviceCellView
import unnamed.makeVisible

class MyDevicesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), MyDeviceCellView {
    override fun setDecoderIcon() {
        setPlatformIcon(R.drawable.ic_platform_stb)
    }

    override fun setPcIcon() {
        setPlatformIcon(R.drawable.ic_platform_pc)
    }

    override fun setMobileIcon() {
        setPlatformIcon(R.drawable.ic_platform_phone)
    }

    override fun setTabletIcon() {
        setPlatformIcon(R.drawable.ic_platform_tablet)
    }

    /**
     * The icon is one image view, so if several platform setters are called, the last one decides
     * the icon.
     */
    private fun setPlatformIcon(@DrawableRes iconRes: Int) {
        itemView.findViewById<ImageView>(R.id.itemDeviceBaseIconIv).setImageResource(iconRes)
    }

    override fun setName(name: String) {
        itemView.findViewById<TextView>(R.id.itemDeviceBaseNameTv).text = name
    }

    override fun setDetails(details: String) {
        itemView.findViewById<TextView>(R.id.itemDeviceBaseDataTv).text = details
    }

    /**
     * The label is only ever made visible here, never hidden. Rows without a login date therefore
     * rely on the layout's default visibility, and a recycled row keeps the label shown.
     */
    override fun setLastLogInDate(loginDate: String) {
        itemView.findViewById<TextView>(R.id.itemDeviceLastLoginDateTv).text = loginDate
        itemView.findViewById<TextView>(R.id.itemDeviceLastLoginLoginLastLoginTextTv).makeVisible()
    }

    override fun setOnDeviceTapAction(onDeviceTap: () -> Unit) {
        itemView.setOnClickListener { onDeviceTap() }
    }
}
