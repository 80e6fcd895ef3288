// A stand-in for a Moloco SDK internal (not the real library): collects a countdown's source flow
// and passes each value on to the countdown's producer.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class k0(
    @Suppress("UNUSED_PARAMETER") interval: Any?,
    @Suppress("UNUSED_PARAMETER") holder: Any?,
    private val producer: ProducerScope<Any?>,
    @Suppress("UNUSED_PARAMETER") counter: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        producer.send(value)
    }
}
