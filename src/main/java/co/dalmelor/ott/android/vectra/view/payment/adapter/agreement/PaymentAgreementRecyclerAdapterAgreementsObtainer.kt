package co.dalmelor.ott.android.vectra.view.payment.adapter.agreement

/**
 * Lets implementers read the adapter's agreements as a map from id to checked state.
 */
interface PaymentAgreementRecyclerAdapterAgreementsObtainer {

    fun PaymentAgreementRecyclerAdapter.obtainAgreements(): HashMap<Int, Boolean> {
        // Ids are cut to Int. When two items share an id, the later one wins.
        return items.map { Pair(it.id.toInt(), it.isChecked) }.toMap().toMap(HashMap())
    }

}
