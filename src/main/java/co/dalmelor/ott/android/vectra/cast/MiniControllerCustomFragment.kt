/*
 * Uses the Cast mini controller fragment unchanged, under this class name.
 */
package co.dalmelor.ott.android.vectra.cast

import com.google.android.gms.cast.framework.media.widget.MiniControllerFragment

class MiniControllerCustomFragment : MiniControllerFragment()
