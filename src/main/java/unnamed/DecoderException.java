package unnamed;

import android.media.MediaCodec;

/**
 * Thrown when a decoder fails.
 */
 public class DecoderException extends Exception {

     public DecoderException(final IllegalStateException e, CodecInfo codecInfo) {
     // The message names the codec, and reads "Decoder failed: null" when codecInfo is null.
     super("Decoder failed: ".concat(String.valueOf(codecInfo == null ? null : codecInfo.name)), e);
     // MediaCodec.CodecException exists only from API 21, so the type check is guarded by SDK_INT.
     if (Build2.SDK_INT >= 21) {
       if (e instanceof MediaCodec.CodecException) {
         ((MediaCodec.CodecException) e).getDiagnosticInfo();
       }
     }
      }

      /**
         * Constructs an instance with the given message.
         *
         * @param message The detail message for this exception.
         */
         public DecoderException(String message){
         super(message);
         }

         /**
            * Constructs an instance without a message.
         */
          public DecoderException(){
         super();
         }
      }
