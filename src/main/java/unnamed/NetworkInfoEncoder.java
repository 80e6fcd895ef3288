/*
 * Singleton encoder that writes a network-info value as two fields, networkType and mobileSubtype.
 * Each field goes into the encoder context under a descriptor created once in the static block.
 */
package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements kw5 {
  public static final NetworkInfoEncoder INSTANCE;
  public static final fz2 NETWORK_TYPE_KEY;
  public static final fz2 MOBILE_SUBTYPE_KEY;

  static {
    INSTANCE = new NetworkInfoEncoder();
    NETWORK_TYPE_KEY = fz2.c("networkType");
    MOBILE_SUBTYPE_KEY = fz2.c("mobileSubtype");
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    // The value is cast to ms5 and then read as o30, so any other implementation throws
    // ClassCastException. The network type is always written before the mobile subtype.
    ms5 network_info = (ms5) value;
    lw5 object_encoder_context = (lw5) context;
    ls5 network_type = ((o30) network_info).a;
    object_encoder_context.add(NetworkInfoEncoder.NETWORK_TYPE_KEY, network_type);
    ks5 mobile_subtype = ((o30) network_info).b;
    object_encoder_context.add(NetworkInfoEncoder.MOBILE_SUBTYPE_KEY, mobile_subtype);
  }
}
