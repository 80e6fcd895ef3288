/*
 * Chooses the output mime type and color format for a video encoder, then creates the encoder and
 * the surface that frames are drawn into on first request. The constructor resolves mimeType and
 * colorFormat from the input format and settings. createOutputSurface swaps dimensions for
 * portrait input when portrait is not allowed, builds the requested format, asks the factory for
 * an encoder, submits the final format to the output queue, and caches the surface holder.
 * endOfInputStream signals end of input on the encoder's codec. released, encoder and
 * rotationDegrees are volatile, and an encoder built after a release is freed at once.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.util.Pair;
import android.view.Surface;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class VideoEncoderWrapper {
   public final EncoderFactory encoderFactory;
   public final androidx.media3.common.b format;
   public final boolean allowPortrait;
   public final List supportedFormats;
   public final EncoderSettings encoderSettings;
   public final MediaRequest outputQueue;
   public final String mimeType;
   public final int colorFormat;
   public volatile EncoderSession encoder;
   public OutputSurfaceHolder outputSurface;
   public volatile int rotationDegrees;
   public volatile boolean released;

   public VideoEncoderWrapper(
      EncoderFactory encoderFactory,
      androidx.media3.common.b format,
      boolean allowPortrait,
      ImmutableList supportedFormats,
      EncoderSettings encoderSettings,
      MediaRequest outputQueue
   ) {
      VideoCodecs videoCodecs = format.B;
      // format.B must be present; the codec checks below depend on it.
      ListFactory.require(videoCodecs != null);
      this.encoderFactory = encoderFactory;
      this.format = format;
      this.allowPortrait = allowPortrait;
      this.supportedFormats = supportedFormats;
      this.encoderSettings = encoderSettings;
      this.outputQueue = outputQueue;
      String mimeType = format.n;
      mimeType.getClass();
      // A mime type override from the settings wins; otherwise an ambiguous mime type is replaced
      // by video/hevc.
      if (encoderSettings.mimeTypeOverride != null) {
         mimeType = encoderSettings.mimeTypeOverride;
      } else if (MimeTypes.isAmbiguousMimeType(mimeType)) {
         mimeType = "video/hevc";
      }

      int colorFormat = encoderSettings.colorFormatOverride;
      String mimeTypeResolved = "video/hevc";
      // Only with no color format override, supported codecs and no codecs for the chosen mime
      // type does the fallback apply: HEVC with color format 0 if HEVC has codecs, otherwise the
      // same mime type with color format 2.
      if (colorFormat == 0
         && VideoCodecs.isSupported(videoCodecs)
         && CodecList.getCodecs(mimeType, videoCodecs).isEmpty()) {
         // Falls back to HEVC when it has codecs; otherwise keeps the mime type and switches the color format.
         if (CodecList.getCodecs("video/hevc", videoCodecs).isEmpty()) {
            colorFormat = 2;
            mimeTypeResolved = mimeType;
         }
      } else {
         mimeTypeResolved = mimeType;
      }

      Pair pair = Pair.create(mimeTypeResolved, colorFormat);
      this.mimeType = (String)pair.first;
      this.colorFormat = (Integer)pair.second;
   }

   public final OutputSurfaceHolder createOutputSurface(int requestedWidth, int requestedHeight) throws EncoderException {
      // After release no surface is made, and callers get null.
      if (this.released) {
         return null;
      } else {
         OutputSurfaceHolder existingSurface = this.outputSurface;
         // Later calls return the cached holder, so the size arguments only matter the first time.
         if (existingSurface != null) {
            return existingSurface;
         } else {
            int width = requestedWidth;
            int height = requestedHeight;
            // For example, 720x1280 without portrait becomes 1280x720 with rotation 90.
            if (requestedWidth < requestedHeight && !this.allowPortrait) {
               width = requestedHeight;
               height = requestedWidth;
               this.rotationDegrees = 90;
            }

            // When format.x and the current rotation agree modulo 180, rotationDegrees takes
            // format.x: 0 with 180 gives 180, while 0 with 90 stays 0.
            if (this.format.x % 180 == this.rotationDegrees % 180) {
               this.rotationDegrees = this.format.x;
            }

            FormatDraft draft = new FormatDraft();
            draft.width = width;
            draft.height = height;
            // The encoder format carries no rotation; the rotation travels in the surface holder
            // instead.
            draft.rotationDegrees = 0;
            draft.frameRate = this.format.w;
            draft.sampleMimeType = MimeTypes.toMimeType(this.mimeType);
            androidx.media3.common.b sourceFormat = this.format;
            VideoCodecs videoCodecs;
            // DEFAULT is used when the source codecs are supported and a color format is set, or
            // when they are UNKNOWN; otherwise the source codecs are kept.
            if (VideoCodecs.isSupported(sourceFormat.B) && this.colorFormat != 0) {
               videoCodecs = VideoCodecs.DEFAULT;
            } else if (VideoCodecs.UNKNOWN.equals(sourceFormat.B)) {
               videoCodecs = VideoCodecs.DEFAULT;
            } else {
               videoCodecs = sourceFormat.B;
               videoCodecs.getClass();
            }

            draft.videoCodecs = videoCodecs;
            draft.codecs = this.format.k;
            androidx.media3.common.b requestedFormat = new androidx.media3.common.b(draft);
            EncoderFactory factory = this.encoderFactory;
            FormatDraft encoderDraft = requestedFormat.a();
            // The mime type asked of the factory is replaced by one found among supportedFormats.
            encoderDraft.sampleMimeType = MimeTypes.toMimeType(
               MediaFormatUtil.findSupportedMime(requestedFormat, this.supportedFormats)
            );
            this.encoder = factory.createEncoder(new androidx.media3.common.b(encoderDraft));
            androidx.media3.common.b encoderFormat = this.encoder.format;
            MediaRequest queue = this.outputQueue;
            EncoderSettings settings = this.encoderSettings;
            boolean includeRotation = this.rotationDegrees != 0;
            int resolvedColorFormat = this.colorFormat;
            FormatBuilder builder = settings.createFormatBuilder();
            // The builder's color format is set only when the resolved one differs from the
            // settings' override.
            if (settings.colorFormatOverride != resolvedColorFormat) {
               builder.colorFormat = resolvedColorFormat;
            }

            int sdkInt = Build2.SDK_INT;
            // If the encoder chose a different mime type than requested, the submitted format
            // records the encoder's choice.
            if (!Objects.equals(requestedFormat.n, encoderFormat.n)) {
               builder.setSampleMimeType(encoderFormat.n);
            }

            // With rotation, builder.height follows encoderFormat.u when it differs from the
            // request; without rotation, it follows encoderFormat.v.
            if (includeRotation) {
               if (requestedFormat.u != encoderFormat.u) {
                  builder.height = encoderFormat.u;
               }
            } else if (requestedFormat.v != encoderFormat.v) {
               builder.height = encoderFormat.v;
            }

            // The output format is queued before the surface is handed out.
            queue.submit(builder.build());
            Surface surface = this.encoder.surface;
            ListFactory.checkNotNull(surface);
            int surfaceWidth = encoderFormat.u;
            int surfaceHeight = encoderFormat.v;
            int rotation = this.rotationDegrees;
            // The surface takes the encoder's own u and v sizes and the final rotation.
            this.outputSurface = new OutputSurfaceHolder(surface, surfaceWidth, surfaceHeight, rotation, true);
            // A release that happened while the encoder was being built frees the new encoder at
            // once, though the holder is still returned.
            if (this.released) {
               this.encoder.release();
            }

            return this.outputSurface;
         }
      }
   }

   public final void endOfInputStream() throws EncoderException {
      if (this.encoder != null) {
         EncoderSession localCodec = this.encoder;
         // If the codec has not finished taking input, this waits once for 30 ms; an interrupt
         // restores the thread's interrupt flag and moves on.
         if (!localCodec.inputDone.get()) {
            try {
               Thread.sleep(30L);
            } catch (InterruptedException e) {
               Thread.currentThread().interrupt();
            }
         }

         // Takes the trace registry lock; nothing is recorded here.
         LinkedHashMap events = TraceRegistry.events;
         Class<TraceRegistry> lock = TraceRegistry.class;
         synchronized (lock) {
            synchronized (lock) {
            }
         }

         try {
            // A runtime failure is logged, then rethrown as the session's wrapped failure.
            localCodec.codec.signalEndOfInputStream();
         } catch (RuntimeException e) {
            ComposeUtils.logCodecError(e);
            throw localCodec.wrapFailure(e);
         }
      }
   }
}
