/*
 * Picks one of two delegates by kind: nonzero casts target to RendererController, zero casts to
 * the other type; a mismatched target throws ClassCastException.
 */
package unnamed;

import java.util.function.Function;

public final class MappingFunction2 implements Function<Object, Object> {
  public final int kind;
  public final RendererComponent target;

  public MappingFunction2(int i, RendererComponent component) {
    this.kind = i;
    this.target = component;
  }

  @Override // java.util.function.Function
  public final Object apply(Object obj) {
    if (this.kind != 0) {
      return yads.z42.a((RendererController) this.target, obj);
    }
    return yads.e13.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.c) this.target, obj);
  }
}
