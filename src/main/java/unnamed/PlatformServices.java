/*
 * Creates two factories once in the static initializer: service, built by reflection from
 * ProtobufMessageFactory's no-argument constructor, or null if that fails; and fallback, a
 * LiteMessageFactory that is always created.
 */
package unnamed;

import java.lang.reflect.Constructor;

public abstract class PlatformServices {

  public static final MessageFactory service;
  public static final LiteMessageFactory fallback;

  static {
    MessageFactory candidate;
    try {
      Class<?> messageFactory = ProtobufMessageFactory.class;
      Constructor<?> constructor = messageFactory.getDeclaredConstructor();
      candidate = (MessageFactory) constructor.newInstance();
    } catch (Exception e) {
      candidate = null;
    }
    service = candidate;
    fallback = new LiteMessageFactory();
  }
}
