/*
 * Keeps two type-to-encoder maps, one for object encoders and one for value encoders, and starts
 * with value encoders for String, Boolean and Date. Each put into one map is paired with a remove
 * from the other, so a type sits in at most one map and the latest registration for it wins.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class DataEncoderRegistry implements EncoderRegistry {

  public static final FallbackEncoder FALLBACK_ENCODER = new FallbackEncoder(0);

  /**
   * STRING_ENCODER and BOOLEAN_ENCODER share one class and differ only in the constructor
   * argument, 0 or 1.
   */
  public static final StringBooleanEncoder STRING_ENCODER = new StringBooleanEncoder(0);

  public static final StringBooleanEncoder BOOLEAN_ENCODER = new StringBooleanEncoder(1);

  public static final DateEncoder DATE_ENCODER = new DateEncoder();
  public final HashMap objectEncoders;
  public final HashMap valueEncoders;
  public final FallbackEncoder fallbackEncoder;
  public boolean ignoreUnknown;

  public DataEncoderRegistry() {
    this.objectEncoders = new HashMap();
    this.valueEncoders = new HashMap();
    this.fallbackEncoder = DataEncoderRegistry.FALLBACK_ENCODER;
    this.ignoreUnknown = false;
    this.valueEncoders.put(String.class, DataEncoderRegistry.STRING_ENCODER);
    this.objectEncoders.remove(String.class);
    this.valueEncoders.put(Boolean.class, DataEncoderRegistry.BOOLEAN_ENCODER);
    this.objectEncoders.remove(Boolean.class);
    this.valueEncoders.put(Date.class, DataEncoderRegistry.DATE_ENCODER);
    this.objectEncoders.remove(Date.class);
  }

  @Override
  public EncoderRegistry registerEncoder(final Class clazz, final ObjectEncoder objectEncoder) {
    this.objectEncoders.put(clazz, objectEncoder);
    this.valueEncoders.remove(clazz);
    return this;
  }
}
