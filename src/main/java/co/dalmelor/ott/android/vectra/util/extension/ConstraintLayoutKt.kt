/*
 * Adds or removes one constraint on a ConstraintLayout. It clones the current constraints into a
 * ConstraintSet, edits one connection, and applies the set back. The Fragment and View overloads
 * only forward their ids.
 */
package co.dalmelor.ott.android.vectra.util.extension

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment

fun ConstraintLayout.addConstraint(startFragment: Fragment, startSide: Int, endFragment: Fragment, endSide: Int) =
        addConstraint(startFragment.id, startSide, endFragment.id, endSide)

fun ConstraintLayout.addConstraint(startView: View, startSide: Int, endView: View, endSide: Int) = addConstraint(startView.id, startSide, endView.id, endSide)

fun ConstraintLayout.addConstraint(startViewId: Int, startSide: Int, endViewId: Int, endSide: Int) {
    val constraintSet = ConstraintSet()
    // Cloning first keeps the layout's other constraints, since applyTo replaces the whole set.
    constraintSet.clone(this)
    constraintSet.connect(startViewId, startSide, endViewId, endSide)
    constraintSet.applyTo(this)
}

fun ConstraintLayout.removeConstraint(startFragment: Fragment, startSide: Int) =
        removeConstraint(startFragment.id, startSide)

fun ConstraintLayout.removeConstraint(startView: View, startSide: Int) = removeConstraint(startView.id, startSide)

fun ConstraintLayout.removeConstraint(startViewId: Int, startSide: Int) {
    val constraintSet = ConstraintSet()
    constraintSet.clone(this)
    // Clears only the anchor on the given side of that view; its other sides stay constrained.
    constraintSet.clear(startViewId, startSide)
    constraintSet.applyTo(this)
}
