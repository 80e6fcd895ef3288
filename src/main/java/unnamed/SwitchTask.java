/*
 * Bundles many unrelated no-argument callbacks into one class: each instance holds a target object
 * and a case id, and invoke() casts the target to the type that case expects and runs one action.
 * Cases range from toggling a boolean state and saving a view's hierarchy state, through building
 * log messages, to a full bitmap decode that reads bounds, applies EXIF orientation, picks
 * sampling and density scaling, then flips or rotates the result. Side-effect cases normally
 * return the value held in unit. Any Throwable, checked or not, leaves invoke() unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ConsoleMessage;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.exifinterface.media.ExifInterface;

import io.bidmachine.AdResponseCacheParamsCollector;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The pair (id, target) is fixed at construction; the id must match the target's runtime type, or
 * the cast in invoke() fails with ClassCastException.
 */
public final class SwitchTask extends gi4 implements vf3 {
   /**
    * Selects the branch of invoke(); any value not listed there, including negatives, falls to the
    * default branch, which expects a RetryDelayer.
    */
   public final int id;
   /**
    * Receiver for the selected branch, cast per case; case 2 ignores it, cases 20 and 23 accept
    * null, and most others dereference it.
    */
   public final Object target;

   /**
    * Fixes the id at 2, whose branch returns unit without touching the owner; the marker argument
    * is not used.
    */
   public SwitchTask(Owner owner, di marker) {
      super(0);
      this.id = 2;
      this.target = owner;
   }

   /**
    * General constructor; the id chosen here decides which cast invoke() applies to target.
    */
   public SwitchTask(Object target, int id) {
      super(0);
      this.id = id;
      this.target = target;
   }

   /**
    * Dispatches on id, and each case returns its own result; exceptions raised inside, including
    * checked ones from the decode branch, are rethrown as they are.
    */
   @Override
   public final Object invoke() {
      try {
         Object result = null;
         rm8 unit = rm8.a;
         Object receiver = this.target;
         switch (this.id) {
            case 0:
               // Builds a new ok1 around the collector's ioDispatcher on every call, so callers
               // never share an instance.
               return new ok1(((AdResponseCacheParamsCollector) receiver).ioDispatcher);
            case 1: {
               xh view = (xh) receiver;
               // Reads the last stored motion event; nothing happens when none is stored or its
               // action is not a hover action.
               MotionEvent event = view.f0;
               if (event != null) {
                  int actionMasked = event.getActionMasked();
                  // 7 = ACTION_HOVER_MOVE, 9 = ACTION_HOVER_ENTER
                  if (actionMasked == 7 || actionMasked == 9) {
                     // Uses uptimeMillis, the clock MotionEvent event times are based on, so this
                     // stamp can be compared with them.
                     view.g0 = SystemClock.uptimeMillis();
                     view.post(view.j0);
                  }
               }
               return unit;
            }
            // No-op branch used by the Owner constructor.
            case 2:
               return unit;
            case 3: {
               boolean enabled = tv4.c;
               aj state = (aj) receiver;
               // Word boundaries depend on the locale, so it is read from state.a.d rather than
               // the default locale.
               Locale textLocale = state.a.d.getTextLocale();
               CharSequence text = state.d.d();
               tv4 iterator = new tv4();
               // With the end index set to the full length, both range checks pass for any text
               // whose length is stable, e.g. a 12-char text gives end 12, which lies in 0..12.
               int length = text.length();
               if (text.length() >= 0) {
                  if (length >= 0 && length <= text.length()) {
                     BreakIterator wordInstance = BreakIterator.getWordInstance(textLocale);
                     Math.max(0, -50);
                     Math.min(text.length(), length + 50);
                     // The word iterator reads the text through an lx0 built from the text and the
                     // end index.
                     wordInstance.setText(new lx0(text, length));
                     return iterator;
                  }
                  wo9.d("input end index is outside the CharSequence");
               } else {
                  wo9.d("input start index is outside the CharSequence");
               }
               // Null is returned after either range message is handed to wo9.d.
               return null;
            }
            case 4: {
               ParcelableSnapshotMutableState state = ((StateHolder) receiver).state;
               // Reading and writing through the snapshot state lets Compose observers of it see
               // the flip; a null value would fail the unboxing with NullPointerException.
               state.setValue(!(Boolean) state.getValue());
               return unit;
            }
            case 5:
               // Delegates to the receiver's own invoke() and returns its result.
               return ((Invokable) receiver).invoke();
            case 6: {
               // saveHierarchyState stores each child's state keyed by view id; when the typed
               // view is absent, an empty array is returned rather than null.
               SparseArray<Parcelable> container = new SparseArray<>();
               Object holder = ((nr6) receiver).a;
               View view = ((jy8) holder).getTypedView$ui_release();
               if (view != null) {
                  view.saveHierarchyState(container);
               }
               return container;
            }
            case 7:
               // A state value of any other type fails this cast.
               return (RequestConfig2) ((StateProvider) receiver).state.getValue();
            // Calls flush(true) on the receiver, then returns unit.
            case 8:
               ((Flusher) receiver).flush(true);
               return unit;
            case 9:
               // Fresh array sized to the Flow3 array, with every slot null.
               return new Boolean[((Flow3[]) receiver).length];
            case 10: {
               // Decodes one image in up to three passes over a single buffered stream: the bounds
               // pass and the optional EXIF read use peek() so no data is consumed, and only the
               // final decode reads the buffer itself.
               kf0 decoder = (kf0) receiver;
               BitmapFactory.Options options = new BitmapFactory.Options();
               f16 decodeOptions = decoder.b;
               a34 source = decoder.a;
               // safeSource wraps the raw stream; after each pass its field c is checked and, when
               // it holds an exception, that exception is thrown instead of trusting the pass
               // result.
               xm7 sourceStream = (xm7) source.k();
               hf0 safeSource = new hf0(sourceStream);
               xo6 buffered = new xo6(safeSource);
               // Bounds-only pass: BitmapFactory fills outWidth, outHeight, outMimeType and, on
               // API 26+, outConfig without allocating pixels.
               options.inJustDecodeBounds = true;
               xo6 boundsPeek = buffered.peek();
               BitmapFactory.decodeStream(new kg0(boundsPeek, 4), null, options);
               Exception boundsError = (Exception) safeSource.c;
               if (boundsError != null) {
                  throw boundsError;
               }
               // Reset so the final decode produces pixels.
               options.inJustDecodeBounds = false;
               Paint paint = fr2.a;
               String outMimeType = options.outMimeType;
               Set exifMimeTypes = gr2.a;
               // Policy 0 skips EXIF, 1 reads it only for MIME types in gr2.a, 2 always reads it,
               // and any other value ends in wo9.c with a null result.
               int policy = AnchorType.resolveIndex(2);
               br2 exif;
               resolveExif: {
                  if (policy != 0) {
                     if (policy != 1) {
                        if (policy != 2) {
                           wo9.c();
                           return result;
                        }
                     } else if (outMimeType == null || !gr2.a.contains(outMimeType)) {
                        // Missing or unlisted MIME type under policy 1: use br2.d without parsing
                        // EXIF.
                        exif = br2.d;
                        break resolveExif;
                     }
                     Object bitsPerSample = ExifInterface.BITS_PER_SAMPLE_RGB;
                     // A second peek, so EXIF parsing also leaves the buffered stream at its start
                     // for the final decode.
                     xo6 exifPeek = buffered.peek();
                     kg0 exifStream = new kg0(exifPeek, 4);
                     om0 exifInput = new om0(exifStream);
                     ExifInterface exifInterface = new ExifInterface(exifInput);
                     boolean flipped = exifInterface.isFlipped();
                     int rotationDegrees = exifInterface.getRotationDegrees();
                     // Keeps the mirror flag and the rotation in degrees, e.g. an image tagged as
                     // turned a quarter clockwise gives rotation 90.
                     exif = new br2(flipped, rotationDegrees);
                  } else {
                     exif = br2.d;
                  }
               }
               int rotation = exif.b;
               boolean isFlipped = exif.c;
               Exception exifError = (Exception) safeSource.c;
               if (exifError != null) {
                  throw exifError;
               }
               // Immutable output is requested; when the orientation has to be corrected, a new
               // bitmap is created below anyway.
               options.inMutable = false;
               int sdkInt = Build.VERSION.SDK_INT;
               boolean premultiplied = decodeOptions.g;
               Context context = decodeOptions.a;
               qj7 size = decodeOptions.c;
               options.inPremultiplied = premultiplied;
               Bitmap.Config config = decodeOptions.b;
               // A flipped or rotated image is later drawn into a software Canvas, which cannot
               // draw a HARDWARE bitmap, so that config, or a missing one, is replaced by
               // ARGB_8888.
               if ((isFlipped || rotation > 0) && (config == null || sdkInt >= 26 && config == Bitmap.Config.HARDWARE)) {
                  config = Bitmap.Config.ARGB_8888;
               }
               // When decodeOptions.f is set, JPEG data, which has no alpha channel, is decoded as
               // RGB_565, cutting memory from 4 to 2 bytes per pixel.
               if (decodeOptions.f && config == Bitmap.Config.ARGB_8888 && Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
                  config = Bitmap.Config.RGB_565;
               }
               // On API 26+ an RGBA_F16 source stays in F16 unless HARDWARE was chosen; otherwise
               // the config picked above is used.
               options.inPreferredConfig = sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16
                       && config != Bitmap.Config.HARDWARE ? Bitmap.Config.RGBA_F16 : config;
               xu9 metadata = source.d();
               // Original size with yw6 metadata: decode at full resolution and let BitmapFactory
               // scale from the density in yw6.g to the screen density.
               if (metadata instanceof yw6 && Intrinsics.areEqual(size, qj7.c)) {
                  options.inSampleSize = 1;
                  options.inScaled = true;
                  options.inDensity = ((yw6) metadata).g;
                  options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
               } else {
                  // Unknown bounds (zero or negative) leave nothing to compute a ratio from, so
                  // the image is decoded without sampling or scaling.
                  int outWidth = options.outWidth;
                  if (outWidth > 0) {
                     int outHeight = options.outHeight;
                     if (outHeight > 0) {
                        // Swap the source dimensions when the image is rotated by a quarter turn
                        int srcWidth;
                        if (rotation != 90 && rotation != 270) {
                           srcWidth = outWidth;
                        } else {
                           srcWidth = outHeight;
                        }
                        int srcHeight;
                        if (rotation != 90 && rotation != 270) {
                           srcHeight = outHeight;
                        } else {
                           srcHeight = outWidth;
                        }
                        // The target size comes from i.e applied to size.a and size.b with the
                        // scale value, or equals the source size when the original size is
                        // requested.
                        int scale = decodeOptions.d;
                        qj7 original = qj7.c;
                        int dstWidth;
                        if (Intrinsics.areEqual(size, original)) {
                           dstWidth = srcWidth;
                        } else {
                           dstWidth = i.e(size.a, scale);
                        }
                        int dstHeight;
                        if (Intrinsics.areEqual(size, original)) {
                           dstHeight = srcHeight;
                        } else {
                           dstHeight = i.e(size.b, scale);
                        }
                        // Each factor is the largest power of two not above the shrink ratio, e.g.
                        // 4000 source over 1000 target gives 4, and 3000 over 1000 gives 3, which
                        // becomes 2.
                        int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                        int heightSample = Integer.highestOneBit(srcHeight / dstHeight);
                        int[] mapping = gu1.$EnumSwitchMapping$0;
                        int sampleSize;
                        // Case 1 takes the smaller factor, so the sampled image still covers the
                        // target in both dimensions; case 2 takes the larger, so it fits inside
                        // it, e.g. factors 4 and 2 give 2 or 4.
                        switch (mapping[AnchorType.resolveIndex(scale)]) {
                           case 1:
                              sampleSize = Math.min(widthSample, heightSample);
                              break;
                           case 2:
                              sampleSize = Math.max(widthSample, heightSample);
                              break;
                           default:
                              wo9.c();
                              return null;
                        }
                        // A source smaller than the target yields highestOneBit(0) = 0, so the
                        // factor is clamped to 1.
                        if (sampleSize < 1) {
                           sampleSize = 1;
                        }
                        options.inSampleSize = sampleSize;
                        double sample = sampleSize;
                        // Scale still needed after sampling, e.g. source 4000, target 1000, sample
                        // 2: 1000 / (4000 / 2) = 0.5.
                        double widthScale = dstWidth / (srcWidth / sample);
                        double heightScale = dstHeight / (srcHeight / sample);
                        double multiplier;
                        // Mirrors the sampling choice: case 1 takes the larger scale so both sides
                        // reach the target, case 2 the smaller so both fit.
                        switch (mapping[AnchorType.resolveIndex(scale)]) {
                           case 1:
                              multiplier = Math.max(widthScale, heightScale);
                              break;
                           case 2:
                              multiplier = Math.min(widthScale, heightScale);
                              break;
                           default:
                              wo9.c();
                              return null;
                        }
                        // With decodeOptions.e set, upscaling is not allowed and the multiplier is
                        // capped at 1.
                        if (decodeOptions.e && multiplier > 1.0) {
                           multiplier = 1.0;
                        }
                        boolean unscaled;
                        // Only an exact 1.0 skips density scaling.
                        if (multiplier == 1.0) {
                           unscaled = true;
                        } else {
                           unscaled = false;
                        }
                        options.inScaled = !unscaled;
                        if (!unscaled) {
                           // Scaling is passed as a density ratio with Integer.MAX_VALUE on one
                           // side to keep precision, e.g. multiplier 0.5 sets inDensity to
                           // MAX_VALUE and inTargetDensity from jz4.x of about 1.07e9, so target
                           // over density is 0.5.
                           if (multiplier > 1.0) {
                              options.inDensity = jz4.x(2.147483647E09 / multiplier);
                              options.inTargetDensity = Integer.MAX_VALUE;
                           } else {
                              options.inDensity = Integer.MAX_VALUE;
                              options.inTargetDensity = jz4.x(2.147483647E09 * multiplier);
                           }
                        }
                     } else {
                        options.inSampleSize = 1;
                        options.inScaled = false;
                     }
                  } else {
                     options.inSampleSize = 1;
                     options.inScaled = false;
                  }
               }
               Bitmap bitmap;
               try {
                  // Final decode reads the buffer itself, since no later pass needs the data
                  // again.
                  bitmap = BitmapFactory.decodeStream(new kg0(buffered, 4), null, options);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     // On failure lj8.n receives both the buffer and the error before the error
                     // propagates.
                     lj8.n(buffered, e);
                  }
               }
               // Closed only after a successful decode.
               buffered.close();
               Exception decodeError = (Exception) safeSource.c;
               if (decodeError != null) {
                  throw decodeError;
               }
               if (bitmap != null) {
                  // Tagging the bitmap with the screen density means it draws at its pixel size
                  // without further density scaling.
                  bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                  if (isFlipped || rotation > 0) {
                     // Orientation correction: flip horizontally about the center, then rotate
                     // about it, then shift the result so its bounds start at 0,0.
                     Matrix matrix = new Matrix();
                     float centerX = bitmap.getWidth() / 2.0F;
                     float centerY = bitmap.getHeight() / 2.0F;
                     if (isFlipped) {
                        matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                     }
                     if (rotation > 0) {
                        matrix.postRotate(rotation, centerX, centerY);
                     }
                     float width = bitmap.getWidth();
                     float height = bitmap.getHeight();
                     RectF bounds = new RectF(0.0F, 0.0F, width, height);
                     matrix.mapRect(bounds);
                     float left = bounds.left;
                     // e.g. a 200x100 bitmap rotated 90 about (100,50) maps to left 50, top -50,
                     // so it is moved by (-50, 50) into the 100x200 target.
                     if (left != 0.0F || bounds.top != 0.0F) {
                        matrix.postTranslate(-left, -bounds.top);
                     }
                     Bitmap transformed;
                     // Quarter turns swap width and height for the target bitmap; a null config
                     // falls back to ARGB_8888.
                     if (rotation != 90 && rotation != 270) {
                        int bitmapWidth = bitmap.getWidth();
                        int bitmapHeight = bitmap.getHeight();
                        Bitmap.Config bitmapConfig = bitmap.getConfig();
                        transformed = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                                bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                     } else {
                        int bitmapHeight = bitmap.getHeight();
                        int bitmapWidth = bitmap.getWidth();
                        Bitmap.Config bitmapConfig = bitmap.getConfig();
                        transformed = Bitmap.createBitmap(bitmapHeight, bitmapWidth,
                                bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                     }
                     new Canvas(transformed).drawBitmap(bitmap, matrix, fr2.a);
                     // The decoded source is recycled once drawn, so only the corrected copy is
                     // kept.
                     bitmap.recycle();
                     bitmap = transformed;
                  }
                  Resources resources = context.getResources();
                  BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                  // The result is marked as sampled when decoding subsampled it or scaled it by
                  // density.
                  boolean sampled = options.inSampleSize > 1 || options.inScaled;
                  result = new fu1(drawable, sampled);
               } else {
                  jr9.h("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                  result = null;
               }
               return result;
            }
            // Clears the holder's callback reference.
            case 11:
               ((Holder) receiver).callback = null;
               return unit;
            // Sets the device builder's ifa field to a fixed literal.
            case 12:
               ((com.explorestack.protobuf.adcom.Context.Device.Builder) receiver)
                       .setIfa("00000000-0000-0000-0000-000000000000");
               return unit;
            case 13: {
               // Runs the cache's block c with a scope whose result slot c was cleared first, so a
               // block that never sets it is caught; then jr9.h gets the message, null is returned
               // and h stays untouched.
               tg2 node = (tg2) receiver;
               sg2 cache = node.f;
               if (cache != null) {
                  tv0 scope = node.g;
                  jp0 drawScope = cache.b;
                  drawScope.b = scope;
                  drawScope.c = null;
                  cache.c.invoke(drawScope);
                  if (drawScope.c == null) {
                     jr9.h("DrawResult not defined, did you forget to call onDraw?");
                     return result;
                  }
               }
               // h is cleared only when there is no cache or the block produced a result.
               node.h = false;
               return unit;
            }
            case 14:
               // Wraps the holder with id 1.
               return new ConfigWrapper((ConfigHolder) receiver, 1);
            case 15: {
               z83 focus = (z83) receiver;
               // Only when focus.e.i() holds is q93.Inactive passed to focus.b.
               if (focus.e.i()) {
                  focus.b.invoke(q93.Inactive);
               }
               return unit;
            }
            case 16: {
               cj4 node = (cj4) receiver;
               // First pass: each child keeps its previous u in v, u is reset to MAX_VALUE, and a
               // P of 2 becomes 3.
               node.w = 0;
               wn5 children = node.l();
               int size = children.d;
               if (size > 0) {
                  Object[] content = children.b;
                  int index = 0;
                  do {
                     cj4 child = (cj4) content[index];
                     child.v = child.u;
                     child.u = Integer.MAX_VALUE;
                     if (child.P == 2) {
                        child.P = 3;
                     }
                  } while (++index < size);
               }
               an1 scopeInfo = node.y.O();
               int scopeDepth = scopeInfo.d;
               qi4 direction = ((aj4) scopeInfo.f).b.q;
               xf3 block = (xf3) scopeInfo.g;
               // t96's static depth and direction are replaced for the block and restored after
               // it, so later readers see the previous values again.
               int previousDepth = t96.c;
               qi4 previousDirection = t96.b;
               t96.c = scopeDepth;
               t96.b = direction;
               block.invoke(t96.a);
               t96.c = previousDepth;
               t96.b = previousDirection;
               wn5 updatedChildren = node.l();
               int updatedSize = updatedChildren.d;
               if (updatedSize > 0) {
                  Object[] updatedContent = updatedChildren.b;
                  int index = 0;
                  do {
                     cj4 child = (cj4) updatedContent[index];
                     // u differs from the saved v when the block reassigned this child, or left it
                     // at MAX_VALUE, in which case t() is also called on the child.
                     if (child.v != child.u) {
                        node.w();
                        node.n();
                        if (child.u == Integer.MAX_VALUE) {
                           child.t();
                        }
                     }
                     // Flag c on each child's state s is cleared after the check, whether or not
                     // it changed.
                     dj4 state = child.s;
                     state.c = false;
                  } while (++index < updatedSize);
               }
               return unit;
            }
            case 17: {
               jj4 wrapped = ((jj4) receiver).g;
               if (wrapped != null) {
                  // X() runs only when a wrapped g is present.
                  wrapped.X();
               }
               return unit;
            }
            // Passes the static jj4.x to the receiver function.
            case 18:
               ((xf3) receiver).invoke(jj4.x);
               return unit;
            case 19:
               return ((TokenKey) receiver).value;
            case 20: {
               StringBuilder builder = new StringBuilder("Cleanup is skipped due not existing eviction policy (free space ");
               EvictionStats stats = (EvictionStats) receiver;
               // A null stats object appends "null", e.g. 12.5 gives "...(free space 12.5%)".
               return builder.append(stats != null ? Double.valueOf(stats.freeSpace) : result).append("%)").toString();
            }
            case 21:
               return "Return from cache: " + (String) ((AppCandidateEntry) receiver).cacheKey;
            case 22:
               // Header line followed by the list entries as joined by l51.G0 with a newline
               // separator.
               return "Download and score stat:\n".concat(l51.G0((ArrayList) receiver, "\n", null, null, null, 62));
            case 23:
               return "Unhold holder's media files, holder: " + receiver;
            case 24:
               return xu9.c(CollectionArrays.combine(CornerTreatment.create(), ((ValueHolder) receiver).holder.value()));
            case 25: {
               AtomicBoolean flag = StartupFlags.FLAG;
               Context context = ((ViewProvider) receiver).getContext();
               // Result comes from StartupFlags.compute on the context resolved through
               // ContextHelper.
               return StartupFlags.compute(ContextHelper.resolve(context));
            }
            case 26: {
               Updater updater = (Updater) receiver;
               // The updater passes itself to its owner's process method.
               updater.owner.process(updater);
               return unit;
            }
            case 27: {
               String message = ((ConsoleMessage) receiver).message();
               return nu7.f0(message, "AppodealAlert:", "", false);
            }
            case 28: {
               int orientation = ((Configuration) receiver).orientation;
               Handler handler = Handlers.MAIN;
               // Orientation 0, 1 and 2 match Configuration's UNDEFINED, PORTRAIT and LANDSCAPE
               // constants; anything else is reported as UNKNOWN.
               return "onConfigurationChanged: "
                       .concat(orientation != 0
                       ? orientation != 1 ? orientation != 2 ? "UNKNOWN" : "LANDSCAPE" : "PORTRAIT"
                       : "UNDEFINED");
            }
            default:
               // Reached for every id not listed above.
               return ((RetryDelayer) receiver).scope;
         }
      } catch (Throwable thrown) {
         // sneakyThrow itself throws, so this throw statement never receives a returned value.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so any Throwable passes through with its original
      // type.
      throw (T) thrown;
   }
}
