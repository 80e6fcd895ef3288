// A stand-in for a Moloco SDK internal (not the real library): run when a countdown's producer
// closes, it stops the countdown's ticker.
package com.moloco.sdk.acm.services

import unnamed.JobHolder

class d(private val holder: JobHolder, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        holder.job?.cancel()
        holder.job = null
    }
}
