/*
 * A three-argument function object whose kind selects one of four composable bodies. Each body
 * casts its inputs to a receiver, a composer and a changed value, and returns a value built on
 * CoroutineContexts.EMPTY. Kind 0 remembers a scope, three state cells, a PinTracker and a
 * RectRequestQueue, registers effects on the sink, and builds a chain of helpers when flag is set.
 * Kind 1 reads the owner local and chains a resolver with a new kind-0 instance. Kind 2 remembers
 * a scope and a value cell and adds effects. Any other kind wraps arg with a remembered id.
 */
package unnamed

import kotlin.jvm.functions.Function3

/**
 * kind selects the body. arg is cast to ResultSink for kinds 0 to 2 and to PropertyBlock
 * otherwise. flag is the extra boolean passed into every body.
 */
class ComposeStateLambda(
    @JvmField val kind: Int,
    @JvmField val arg: Any?,
    @JvmField val flag: Boolean,
) : AbstractLambda(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Reorders the arguments; kind 1 uses it to build its nested kind-0 instance.
     */
    constructor(an: ResultSink, flag: Boolean, kind: Int) : this(kind, an, flag)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changed: Any?): Any? {
        // EMPTY is the composer's marker for a slot with nothing remembered yet. Each remember
        // block compares against it by identity and stores a new object only then, so the objects
        // persist across recompositions.
        val empty = ComposerSentinels.EMPTY
        when (kind) {
            0 -> {
                val policy = EqualityPolicies.STRUCTURAL
                receiver as ProgressCallback2
                val composer = composerArg as ComposeLocal
                (changed as Number).toInt()
                val an = arg as ResultSink
                // Group calls must balance. Three groups open here, two close right after the
                // scope is read, and the outermost group closes just before return.
                composer.startReplaceableGroup(1871352361)
                composer.startReplaceableGroup(773894976)
                composer.startReplaceableGroup(-492369756)
                var cachedScope = composer.rememberedValue()
                // The scope is created on first composition only and stored inside a
                // CompositionLocalHolder, which is what later passes unwrap.
                if (cachedScope === empty) {
                    val newScope = ComposeUtils.createScope(EmptyContextHolder.EMPTY, composer)
                    val compositionLocalHolder = CompositionLocalHolder(newScope)
                    composer.updateRememberedValue(compositionLocalHolder)
                    cachedScope = compositionLocalHolder
                }
                composer.endReplaceableGroup(false)
                val scope = (cachedScope as CompositionLocalHolder).scope
                composer.endReplaceableGroup(false)

                composer.startReplaceableGroup(-492369756)
                var cachedValue = composer.rememberedValue()
                if (cachedValue === empty) {
                    cachedValue = StateCells.mutableCellOf(null, policy)
                    composer.updateRememberedValue(cachedValue)
                }
                composer.endReplaceableGroup(false)
                val valueCell = cachedValue as MutableCell<Any?>

                composer.startReplaceableGroup(-492369756)
                var cachedLayout = composer.rememberedValue()
                if (cachedLayout === empty) {
                    cachedLayout = StateCells.mutableCellOf(null, policy)
                    composer.updateRememberedValue(cachedLayout)
                }
                composer.endReplaceableGroup(false)
                val layoutCell = cachedLayout as MutableCell<Any?>

                composer.startReplaceableGroup(-492369756)
                var cachedActive = composer.rememberedValue()
                if (cachedActive === empty) {
                    // The active cell starts at false. While it is true, the chain below includes
                    // a remembered ToggleHolder.
                    cachedActive = StateCells.mutableCellOf(false, policy)
                    composer.updateRememberedValue(cachedActive)
                }
                composer.endReplaceableGroup(false)
                val activeCell = cachedActive as MutableCell<Any?>

                composer.startReplaceableGroup(-492369756)
                var cachedPin = composer.rememberedValue()
                if (cachedPin === empty) {
                    cachedPin = PinTracker()
                    composer.updateRememberedValue(cachedPin)
                }
                composer.endReplaceableGroup(false)
                val pinTracker = cachedPin as PinTracker

                composer.startReplaceableGroup(-492369756)
                var cachedQueue = composer.rememberedValue()
                if (cachedQueue === empty) {
                    cachedQueue = RectRequestQueue()
                    composer.updateRememberedValue(cachedQueue)
                }
                composer.endReplaceableGroup(false)
                val requestQueue = cachedQueue as RectRequestQueue

                // The first effect is keyed on the sink, so it restarts when the sink changes. The
                // second is keyed on flag.
                ComposeUtils.disposableEffect(an, ResultFetchLambda(valueCell, an, 1), composer)
                ComposeUtils.disposableEffect(flag, ResultFetchLambda2(flag, scope, valueCell, an), composer)

                var result: ProgressCallback2 = CoroutineContexts.EMPTY
                // With flag false, the body returns plain EMPTY, and none of the chain below is
                // built.
                if (flag) {
                    val extra: ProgressCallback2
                    if (activeCell.value as Boolean) {
                        // This remember group exists only while the active cell is true, so it is
                        // absent from compositions where the cell is false.
                        composer.startReplaceableGroup(-492369756)
                        var cachedToggle = composer.rememberedValue()
                        if (cachedToggle === empty) {
                            cachedToggle = ToggleHolder()
                            composer.updateRememberedValue(cachedToggle)
                        }
                        composer.endReplaceableGroup(false)
                        extra = cachedToggle as ProgressCallback2
                    } else {
                        extra = CoroutineContexts.EMPTY
                    }

                    // The result is assembled in a fixed order. It starts with a DispatchingLambda
                    // on the active cell and pin tracker. Then come a transformer on the layout
                    // cell, the request queue and pin tracker callbacks, and the optional toggle.
                    // The layout lambda follows, and UnitValueHelper.DEFAULT comes last.
                    val withProperties = CoroutineUtils.applyProperties(
                        CoroutineContexts.EMPTY,
                        false,
                        DispatchingLambda(12, activeCell, pinTracker),
                    )

                    val transformer = Transformer(layoutCell, 1)
                    val attached = FlowCollectHelper.attach(withProperties, HandlerHolder(transformer))
                    val withQueue = CoroutineUtils.chain(attached, ValueCallbackHelper(requestQueue, 0))
                    val withPin = CoroutineUtils.chain(withQueue, ValueCallbackHelper(pinTracker, 4)).then(extra)

                    val layoutLambda = PlaceableLayoutLambda(scope, activeCell, requestQueue, layoutCell, valueCell, an, 1)
                    val withLayout = CoroutineUtils.chain(withPin, ValueCallbackHelper(layoutLambda, 2))

                    result = CoroutineUtils.chain(withLayout, UnitValueHelper.DEFAULT)
                }
                composer.endReplaceableGroup(false)
                return result
            }
            1 -> {
                receiver as ProgressCallback2
                val composer = composerArg as ComposeLocal
                (changed as Number).toInt()
                composer.startReplaceableGroup(-618949501)
                // The owner comes from a composition local, so it reflects the nearest provider in
                // the composition.
                val owner = composer.consume(CompositionHelpers.OWNER_LOCAL) as Owner
                val resolver = ResolverRunnable(owner, 11)

                val flowHolder = FlowHolder(resolver)
                val an = arg as ResultSink
                // Kind 1 adds the owner-backed resolver in front of kind 0's result, using the
                // same sink and flag.
                val chained = CoroutineUtils.chain(flowHolder, ComposeStateLambda(an, flag, 0))

                composer.endReplaceableGroup(false)
                return chained
            }
            2 -> {
                receiver as ProgressCallback2
                val composer = composerArg as ComposeLocal
                (changed as Number).toInt()
                val an = arg as ResultSink
                composer.startReplaceableGroup(1294013553)
                composer.startReplaceableGroup(773894976)
                composer.startReplaceableGroup(-492369756)
                var cachedScope = composer.rememberedValue()
                if (cachedScope === empty) {
                    val newScope = ComposeUtils.createScope(EmptyContextHolder.EMPTY, composer)
                    val compositionLocalHolder = CompositionLocalHolder(newScope)
                    composer.updateRememberedValue(compositionLocalHolder)
                    cachedScope = compositionLocalHolder
                }
                composer.endReplaceableGroup(false)
                val scope = (cachedScope as CompositionLocalHolder).scope
                composer.endReplaceableGroup(false)

                composer.startReplaceableGroup(-492369756)
                var cachedValue = composer.rememberedValue()
                if (cachedValue === empty) {
                    cachedValue = StateCells.mutableCellOf(null, EqualityPolicies.STRUCTURAL)
                    composer.updateRememberedValue(cachedValue)
                }
                composer.endReplaceableGroup(false)
                val valueCell = cachedValue as MutableCell<Any?>

                // The effect is keyed on the sink. The launched effect below is keyed on flag, so
                // toggling flag restarts it.
                ComposeUtils.disposableEffect(an, ResultFetchLambda(valueCell, an, 2), composer)

                ComposeUtils.launchedEffect(
                    composer,
                    SuspendLambdaHolder(flag, valueCell, an, null, 4),
                    flag,
                )

                // Pointer input is attached only when flag is set; otherwise the body returns
                // plain EMPTY.
                val result = if (flag) {
                    PointerInputs.attach(
                        CoroutineContexts.EMPTY,
                        an,
                        ResultFetchCoroutine(scope, an, valueCell, null, 7),
                    )
                } else {
                    CoroutineContexts.EMPTY
                }

                composer.endReplaceableGroup(false)
                return result
            }
            else -> {
                receiver as ProgressCallback2
                val composer = composerArg as ComposeLocal
                (changed as Number).toInt()
                composer.startReplaceableGroup(-140499264)
                composer.startReplaceableGroup(-492369756)
                var cachedId = composer.rememberedValue()
                if (cachedId === empty) {
                    // The shared counter is read once per call site, on first composition, and the
                    // id is remembered afterwards. Example: with the counter at 4, addAndGet
                    // returns 5, and every later recomposition reuses 5.
                    cachedId = ComposeFunction.idCounter.addAndGet(1)
                    composer.updateRememberedValue(cachedId)
                }
                composer.endReplaceableGroup(false)
                val id = (cachedId as Number).toInt()

                val node = ComposeFunction(arg as PropertyBlock, id, flag)
                composer.endReplaceableGroup(false)
                return node
            }
        }
    }

    companion object {
        // Emits a new start event unless one is already held in the cell.
        @JvmStatic
        suspend fun emitStart(
            an: ResultSink,
            r: MutableCell<Any?>,
        ) {
            // The cell is set only after emit returns, so if emit throws the cell stays null and a
            // later call tries again.
            if (r.value as ValueHolder? == null) {
                val valueHolder = ValueHolder()
                an.emit(valueHolder)
                r.value = valueHolder
            }
        }

        // Emits the end event for the held start event and clears the cell.
        @JvmStatic
        suspend fun emitEnd(
            an: ResultSink,
            r: MutableCell<Any?>,
        ) {
            // With nothing held this does nothing. Otherwise the end event wraps the same holder
            // that was emitted as the start, which pairs the two events.
            val valueHolder = r.value as ValueHolder?
            if (valueHolder != null) {
                val wrapper = ValueWrapper(valueHolder)
                an.emit(wrapper)
                r.value = null
            }
        }
    }
}
