package unnamed;

import com.inmobi.media.ub;

public final class ActionRunnable implements Runnable {


  /**
   * Selects which action of {@link com.inmobi.media.ub} is run.
   */

  public final int action;


  /**
   * The target {@link com.inmobi.media.ub} on which this action is executed.
   */


  public final ub target;


  /**
   * The first string argument of the action.
   */


  public final String adarFirst;


  /**
   * The second string argument of the action.
   */


  public final String adarSecond;

  public ActionRunnable(
      final ub target,
      final String firstArg,
      final String secondArg,
      int action) {
    // Both string arguments are stored and passed on unchanged, with no null checks.
    this.target = target;
    this.adarFirst = firstArg;
    this.adarSecond = secondArg;
    this.action = action;
  }

  @Override
  public final void run() {
    // Actions 0 to 4 call a, c, b, d and e in that order, so 1 and 2 are not alphabetical. Any
    // other value, including negatives, calls f.
    switch (action) {
      case 0:
        ub.a(target, adarFirst, adarSecond);
        break;
      case 1:
        ub.c(target, adarFirst, adarSecond);
        break;
      case 2:
        ub.b(target, adarFirst, adarSecond);
        break;
      case 3:
        ub.d(target, adarFirst, adarSecond);
        break;
      case 4:
        ub.e(target, adarFirst, adarSecond);
        break;
      default:
        ub.f(target, adarFirst, adarSecond);
        break;
    }
  }
}
