/*
 * A three-argument Kotlin lambda whose kind picks one of four bodies, with captured and payload as
 * its closure values. Kinds 0, 1 and the default run inside a composer: they open replaceable
 * groups, reuse a remembered value unless none exists yet or an input changed, and close each
 * group they open before returning. Kind 2 resolves a typeface from a style and sets it as a span
 * over start to end of a SpannableString. The group keys and the order of group and remember calls
 * must stay the same on every run, or remembered slots will not line up.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.SpannableString;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ComposeLambda3 extends Lambda implements ExceptionHandler {
    public final int kind;
    public final Object captured;
    public final Object payload;

    public ComposeLambda3(int kind, Object captured, Object payload) {
        // Arity 3 tells Kotlin's Lambda base this instance takes three arguments.
        super(3);
        this.kind = kind;
        this.captured = captured;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0: {
                LayoutScope scope = (LayoutScope) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                // Fails fast with NullPointerException on a null scope.
                scope.getClass();
                composer.startReplaceableGroup(-353972293);
                ProviderSource source = (ProviderSource) this.captured;
                // A null captured source falls back to DefaultProvider.DEFAULT, which supplies the
                // listener for the payload sink.
                OnResultListener listener = (source == null ? DefaultProvider.DEFAULT : source)
                        .provide((ResultSink) this.payload, composer);
                composer.startReplaceableGroup(1157296644);
                boolean changed = composer.changed(listener);
                Object remembered = composer.rememberedValue();
                // Pools.EMPTY means nothing is remembered yet, as on the first run; a new
                // ResultState is built then or whenever the listener differs from the last run.
                if (changed || remembered == Pools.EMPTY) {
                    remembered = new ResultState(listener);
                    composer.updateRememberedValue(remembered);
                }
                // Two endGroup calls close the remember group and then the outer group, in reverse
                // order of opening.
                composer.endGroup(false);
                ResultState state = (ResultState) remembered;
                composer.endGroup(false);
                return state;
            }
            case 1: {
                LayoutScope scope = (LayoutScope) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                scope.getClass();
                composer.startReplaceableGroup(410346167);
                composer.startReplaceableGroup(773894976);
                composer.startReplaceableGroup(-492369756);
                Object remembered = composer.rememberedValue();
                if (remembered == Pools.EMPTY) {
                    // The coroutine scope is created once and remembered inside an EventHandler,
                    // so later runs reuse the same scope.
                    CoroutineScope created = DebugConfig.rememberScope(EmptyCoroutineContext.INSTANCE, composer);
                    EventHandler handler = new EventHandler(created);
                    composer.updateRememberedValue(handler);
                    remembered = handler;
                }
                composer.endGroup(false);
                CoroutineScope coroutineScope = ((EventHandler) remembered).scope;
                composer.endGroup(false);
                RetryDelayer delayer = (RetryDelayer) this.captured;
                // This group opens whether or not a delayer was captured, so the group structure
                // is the same in both cases.
                composer.startReplaceableGroup(100475938);
                // Without a captured delayer, a RetryDelayer is created on the first run and
                // remembered for reuse.
                if (delayer == null) {
                    composer.startReplaceableGroup(-492369756);
                    Object created = composer.rememberedValue();
                    if (created == Pools.EMPTY) {
                        created = new RetryDelayer();
                        composer.updateRememberedValue(created);
                    }
                    composer.endGroup(false);
                    delayer = (RetryDelayer) created;
                }
                composer.endGroup(false);
                Callback callback = (Callback) this.payload;
                composer.startReplaceableGroup(1618982084);
                // Bitwise or makes all three changed calls run on every pass, keeping the
                // composer's comparison sequence fixed; a short-circuit would skip some of them.
                boolean changed = composer.changed(callback) | composer.changed(delayer) | composer.changed(coroutineScope);
                Object effect = composer.rememberedValue();
                if (changed || effect == Pools.EMPTY) {
                    // The delayer's scope is replaced only when a new Effect is built, that is,
                    // when the callback, delayer or scope changed.
                    delayer.scope = coroutineScope;
                    effect = new Effect(delayer, callback);
                    composer.updateRememberedValue(effect);
                }
                composer.endGroup(false);
                Effect result = (Effect) effect;
                composer.endGroup(false);
                return result;
            }
            case 2: {
                ResolverScope style = (ResolverScope) arg1;
                int start = ((Number) arg2).intValue();
                int end = ((Number) arg3).intValue();
                style.getClass();
                SpannableString text = (SpannableString) this.captured;
                ResolverHolder holder = (ResolverHolder) this.payload;
                FontFamily fontFamily = style.fontFamily;
                FontWeight fontWeight = style.fontWeight;
                // A missing weight defaults to FontWeight.DEFAULT; a missing style gives 0 and a
                // missing synthesis gives 1.
                if (fontWeight == null) {
                    fontWeight = FontWeight.DEFAULT;
                }
                FontStyle fontStyle = style.fontStyle;
                int styleValue = fontStyle != null ? fontStyle.value : 0;
                FontSynthesis synthesis = style.fontSynthesis;
                int synthesisValue = synthesis != null ? synthesis.value : 1;
                fontWeight.getClass();
                ResolverState state = (ResolverState) holder.state;
                TypefaceResult typefaceResult = ((FontFamilyResolver) state.resolver)
                        .resolve(fontFamily, fontWeight, styleValue, synthesisValue);
                Resolve resolve = new Resolve(typefaceResult);
                // Each call adds one Resolve to state.resolved, so the list grows by one for every
                // span applied.
                state.resolved.add(resolve);
                Typeface typeface = (Typeface) resolve.value;
                // The span covers characters from start up to, but not including, end of the
                // captured text.
                text.setSpan(new TypefaceSpan(typeface), start, end, 33);
                return Unit.INSTANCE;
            }
            default: {
                LayoutScope scope = (LayoutScope) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                scope.getClass();
                composer.startReplaceableGroup(-906157935);
                // Both values come from composition locals, but only a change in fileLocals
                // rebuilds the holder; a new iconSizeProvider alone keeps the old holder.
                ProvidableCompositionFileLocals fileLocals =
                        (ProvidableCompositionFileLocals) composer.consume(CompositionLocals.FILE_LOCALS);
                IconSizeProvider iconSizeProvider =
                        (IconSizeProvider) composer.consume(CompositionLocals.ICON_SIZE_PROVIDER);
                composer.startReplaceableGroup(1157296644);
                boolean changed = composer.changed(fileLocals);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Pools.EMPTY) {
                    remembered = new CoroutineScopeHolder(iconSizeProvider, fileLocals);
                    composer.updateRememberedValue(remembered);
                }
                composer.endGroup(false);
                Function2 block = (Function2) this.payload;
                CoroutineScopeHolder holder = (CoroutineScopeHolder) remembered;
                // A new ScopedSuspendLambda wrapping the payload block is built on each run and
                // passed along with the holder and the captured value.
                DebugConfig.launchedEffect(holder, this.captured, new ScopedSuspendLambda(holder, block, null, 0), composer);
                composer.endGroup(false);
                return holder;
            }
        }
    }
}
