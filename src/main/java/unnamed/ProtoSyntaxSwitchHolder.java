/*
 * Holds a table from ProtoSyntax ordinals to switch labels, filled once when the class loads; only
 * PROTO3 maps to 1 and others stay 0.
 */
package unnamed;

import com.google.protobuf.ProtoSyntax;

public abstract class ProtoSyntaxSwitchHolder {
  // Maps ProtoSyntax ordinals to switch labels.
  static final int[] $SwitchMap$com$google$protobuf$ProtoSyntax = new int[ProtoSyntax.values().length];

  static {
    try {
      $SwitchMap$com$google$protobuf$ProtoSyntax[ProtoSyntax.PROTO3.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
  }
}
