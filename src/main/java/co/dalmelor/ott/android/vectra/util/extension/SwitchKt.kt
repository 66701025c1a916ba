package co.dalmelor.ott.android.vectra.util.extension

import androidx.appcompat.widget.SwitchCompat

/**
 * Sets the state to the [SwitchCompat], if it is not set to the same value as treated as source of truth.
 */
fun SwitchCompat?.setOnCheckedChangeListenerStateController(getState: () -> Boolean?) =
    this?.setOnCheckedChangeListener { _, isChecked ->
        val state = getState()
        // getState is the source of truth, so a toggle that disagrees is reverted and null accepts
        // the toggle. The re-entrant call from setChecked stops because the state then matches.
        if (state != null && state != isChecked) {
            setChecked(state)
        }
    }
