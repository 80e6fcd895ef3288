/*
 * One-argument callback that passes its argument, with the captured owner and context, to an a or
 * b overload of uk1. kind selects both the overload and the cast applied to the argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction3 implements Function1 {
  public final int kind;
  public final yads.z91 context;
  public final yads.uk1 owner;

  public DispatchFunction3(yads.uk1 owner, yads.z91 context, int i) {
    this.kind = i;
    this.owner = owner;
    this.context = context;
  }

  @Override
  public final Object invoke(Object obj) {
    // Kind 0 and any value above 3 both take a Boolean but call a and b respectively. An argument
    // of the wrong type throws ClassCastException.
    switch (this.kind) {
      case 0:
        return yads.uk1.a(owner, context, ((Boolean) obj).booleanValue());
      case 1:
        return yads.uk1.a(owner, context, (String) obj);
      case 2:
        return yads.uk1.b(owner, context, (yads.ba1) obj);
      case 3:
        return yads.uk1.a(owner, context, (yads.ba1) obj);
      default:
        return yads.uk1.b(owner, context, ((Boolean) obj).booleanValue());
    }
  }
}
