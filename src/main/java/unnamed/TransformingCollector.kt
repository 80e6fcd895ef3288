/*
 * Wraps a downstream FlowCollector and, depending on caseIndex, maps, filters or checks each value
 * before forwarding it. The first constructor takes the index directly; the second fixes it at 10
 * and does not use its TransformFunction argument. Several branches drop a value instead of
 * emitting it: the size branches when no target can be built, the product branches when the text
 * is null, and index 9 for null values. Indices with no case of their own treat the value as a
 * store state, forwarding data and throwing errors.
 */
package unnamed

import com.android.billingclient.api.ProductDetails
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class TransformingCollector : FlowCollector<Any?> {
    @JvmField
    val caseIndex: Int
    @JvmField
    val downstream: FlowCollector<Any?>

    constructor(downstream: FlowCollector<Any?>, switchConst: Int) {
        this.caseIndex = switchConst
        this.downstream = downstream
    }

    constructor(downstream: FlowCollector<Any?>, owner: TransformFunction) {
        this.caseIndex = 10
        this.downstream = downstream
    }

    // Each index applies its own mapping to the value before forwarding it downstream
    override suspend fun emit(value: Any?) {
        when (this.caseIndex) {
            0 -> downstream.emit((value as String).trim())
            1 -> {
                val packed = (value as FloatSize).packedValue
                var height: SizeDimension = TargetSize.UNDEFINED
                var target: TargetSize? = null
                // An UNSPECIFIED size maps to ORIGINAL. Otherwise both sides must be at least 0.5,
                // so a size of 0.4 x 100 builds no target and nothing is emitted.
                if (packed == FloatSize.UNSPECIFIED) {
                    target = TargetSize.ORIGINAL
                } else if (FloatSize.width(packed) >= 0.5 && FloatSize.height(packed) >= 0.5) {
                    val widthValue = FloatSize.width(packed)
                    // A non-finite side stays UNDEFINED and a finite one is rounded, so 120.6 x
                    // infinity gives TargetSize(121, UNDEFINED).
                    val width: SizeDimension = if (widthValue.isFinite()) {
                        SizedTarget(FloatSize.width(packed).roundToInt())
                    } else {
                        height
                    }
                    val heightValue = FloatSize.height(packed)
                    if (heightValue.isFinite()) {
                        height = SizedTarget(FloatSize.height(packed).roundToInt())
                    }
                    target = TargetSize(width, height)
                }
                if (target != null) {
                    downstream.emit(target)
                }
            }
            // toInt truncates first, so 0.9 yields false and 1.2 yields true.
            2 -> downstream.emit((value as Number).toInt() > 0)
            3 -> {
                var str: String? = null
                // A null product or a null description emits nothing.
                var productDetails: ProductDetails? = value as ProductDetails?
                if (productDetails != null) {
                    str = productDetails.description
                }
                if (str == null) {
                    return
                }
                downstream.emit(str)
            }
            4 -> {
                var str2: String? = null
                var productDetails2: ProductDetails? = value as ProductDetails?
                if (productDetails2 != null) {
                    str2 = productDetails2.title
                }
                if (str2 == null) {
                    return
                }
                downstream.emit(str2)
            }
            // Yields true only for the purchased-and-acknowledged state; every other state yields
            // false.
            5 -> downstream.emit(value as SkuState == SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED)
            6 -> {
                // Throws CancellationException if the collecting coroutine has been cancelled, so
                // the value is not forwarded.
                coroutineContext.ensureActive()
                downstream.emit(value)
            }
            7 -> {
                // The flag is true only when StatusMonitor.job exists and is still active.
                downstream.emit(StatusMonitor.toStatus(value as StatusEvent, StatusMonitor.job?.isActive == true))
            }
            8 -> {
                val packed = (value as LayoutConstraints).packedValue
                var height: SizeDimension = TargetSize.UNDEFINED
                var target: TargetSize? = null
                // A zero max width or height emits nothing. Otherwise a bounded side uses its max
                // and an unbounded side stays UNDEFINED, e.g. a bounded width of 300 with an
                // unbounded height gives TargetSize(300, UNDEFINED).
                if (LayoutConstraints.maxWidth(packed) != 0 && LayoutConstraints.maxHeight(packed) != 0) {
                    val width: SizeDimension = if (LayoutConstraints.hasBoundedWidth(packed)) {
                        val maxWidth = LayoutConstraints.maxWidth(packed)
                        SizedTarget(maxWidth)
                    } else {
                        height
                    }
                    if (LayoutConstraints.hasBoundedHeight(packed)) {
                        val maxHeight = LayoutConstraints.maxHeight(packed)
                        height = SizedTarget(maxHeight)
                    }
                    target = TargetSize(width, height)
                }
                if (target != null) {
                    downstream.emit(target)
                }
            }
            // Null values are dropped by returning before emit is called.
            9 -> downstream.emit(value ?: return)
            10 -> {
                val preferences = value as PreferenceMap
                // A missing key still emits a TextValue that wraps null.
                val string = preferences.get(CollectionArrays.preferenceKey) as String?
                val textValue = TextValue(string)
                downstream.emit(textValue)
            }
            else -> {
                // Failed and final states rethrow their error, data states pass their value on
                val state = value as StoreState
                if (state is ReadFailedState) {
                    throw state.error
                }
                if (state is FinalState) {
                    throw state.error
                }
                if (state is DataState) {
                    downstream.emit(state.value)
                    return
                }
                // error() throws IllegalStateException for a store that has not been initialized.
                if (state is UninitializedState) {
                    error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                // Reached only by a StoreState subtype that none of the checks above matches.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
