/*
 * Resolves font requests to typeface holders through a lock-guarded shared cache, loading on a
 * miss. resolveTypeface adjusts the weight with the font matcher, builds a FontRequest and hands
 * it to resolve. resolve checks the cache, runs the loader outside the lock, and stores the result
 * only when it is cacheable and no entry appeared in the meantime.
 */
package unnamed;

public final class FontFamilyResolver implements FontResolver {
   public final PlatformLoader platformLoader;
   public final FontMatcher fontMatcher;
   public final MultiHolder cache;
   public final FontScope fontScope;
   public final DispatchAdapter dispatchAdapter;
   public final ResolverRunnable resolverRunnable;

   public FontFamilyResolver(PlatformLoader platformLoader, PlatformFontMatcher fontMatcher) {
      MultiHolder cache = SharedHolder.dataPool;
      Object defaultValue = FontScope.DEFAULT_VALUE;
      SharedHolder.defaultHolder.getClass();
      FontScope fontScope = new FontScope();
      Coroutines.createScope(FontScope.DEFAULT_VALUE.plus(ContextDefaults.base).plus(new ErrorHandler(null)));
      DispatchAdapter dispatchAdapter = new DispatchAdapter(25);
      cache.getClass();
      this.platformLoader = platformLoader;
      this.fontMatcher = fontMatcher;
      this.cache = cache;
      this.fontScope = fontScope;
      this.dispatchAdapter = dispatchAdapter;
      this.resolverRunnable = new ResolverRunnable(this, 12);
   }

   public final TypefaceHolder resolve(FontRequest request) {
      MultiHolder cache = this.cache;
      DispatchingLambda loader = new DispatchingLambda(13, this, request);
      cache.getClass();
      synchronized ((SyncLock) cache.lock) {
         TypefaceHolder cached = (TypefaceHolder) ((MeasureResult) cache.entries).get(request);
         if (cached != null) {
            if (cached.cacheable) {
               return cached;
            }
            // A non-cacheable entry is evicted and loaded again.
            ((MeasureResult) cache.entries).remove(request);
         }
      }

      TypefaceHolder result;
      try {
         // Loading runs without the lock, so two threads that miss on the same request may both
         // load. Any exception is logged and turns into a null result instead of propagating.
         result = (TypefaceHolder) loader.invoke(new DispatchingLambda(24, cache, request));
      } catch (Exception e) {
         FlowDebugUtils.logError("Could not load font", e);
         return null;
      }

      synchronized ((SyncLock) cache.lock) {
         // The first stored result wins; a later loader's result is still returned to its caller
         // but is not cached.
         if (((MeasureResult) cache.entries).get(request) == null && result.cacheable) {
            ((MeasureResult) cache.entries).put(request, result);
         }
      }
      return result;
   }

   public final TypefaceHolder resolveTypeface(SharedInstanceHolder family, FontWeight weight, int style, int variant) {
      weight.getClass();
      FontMatcher fontMatcher = this.fontMatcher;
      fontMatcher.getClass();
      FontWeight adjusted = fontMatcher.adjustWeight(weight);
      this.platformLoader.getClass();
      return this.resolve(new FontRequest(family, adjusted, style, variant, null));
   }
}
