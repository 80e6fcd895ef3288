/*
 * Models one anchor of a layout widget that connects to an anchor of another widget with a margin.
 * Connecting stores the target and adds this anchor to the target's dependents set, so each anchor
 * can find the anchors that point at it; reset undoes that link. A resolved value and a solver
 * variable are kept per anchor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class LayoutConstraint {

  public final int type;

  public LayoutConstraint target;

  public int margin;

  public final LayoutWidget owner;

  /**
   * Anchors whose target is this one; created on first connect and set to null when the last one
   * leaves, so null means none.
   */
  public HashSet dependents = null;

  /**
   * Integer.MIN_VALUE means no gone margin was given, so getMargin keeps returning margin.
   */
  public int goneMargin = Integer.MIN_VALUE;

  public boolean hasValue;

  public int value;

  public SolverVariable solverVariable;

  public LayoutConstraint(LayoutWidget layoutWidget, int type) {
    super();
    this.margin = 0;
    this.owner = layoutWidget;
    this.type = type;
  }

  public final void connect(LayoutConstraint te, int margin) {
    this.connectTo(te, margin, Integer.MIN_VALUE, false);
  }

  /**
   * n is the margin, n2 the gone margin, and b true skips isValidConnection. A null target resets
   * this anchor and still returns true; a rejected target returns false with every field
   * unchanged.
   */
  public final boolean connectTo(final LayoutConstraint target, int n, int n2, boolean b) {
    if (target == null) {
      this.reset();
      return true;
    }
    if (!b && !this.isValidConnection(target)) {
      return false;
    }
    this.target = target;
    if (this.target.dependents == null) {
      this.target.dependents = new HashSet();
    }
    final HashSet dependents = this.target.dependents;
    if (dependents != null) {
      ((HashSet<LayoutConstraint>)dependents).add(this);
    }
    this.margin = n;
    this.goneMargin = n2;
    return true;
  }

  /**
   * Passes each dependent's owner widget to AssignSharedGroup.findDependents with the same n, list
   * and system; with no dependents nothing is called.
   */
  public final void addToSolver(final int n, final LayoutSystem layoutSystem, final ArrayList list) {
    final HashSet dependents = this.dependents;
    if (dependents != null) {
      final Iterator<LayoutConstraint> iterator = dependents.iterator();
      while (iterator.hasNext()) {
        AssignSharedGroup.findDependents(iterator.next().owner, n, list, layoutSystem);
      }
    }
  }

  public final int getValue() {
    if (!this.hasValue) {
      return 0;
    }
    return this.value;
  }

  /**
   * Example: margin 8, goneMargin 0 and a target whose owner has visibility 8 give 0; with
   * goneMargin still Integer.MIN_VALUE they give 8. When this anchor's own owner has visibility 8
   * the result is 0 in every case.
   */
  public final int getMargin() {
    if (this.owner.visibility == 8) {
      return 0;
    }
    if (this.goneMargin != Integer.MIN_VALUE) {
      final LayoutConstraint target = this.target;
      if (target != null && target.owner.visibility == 8) {
        return this.goneMargin;
      }
    }
    return this.margin;
  }

  /**
   * Ordinals 1, 2, 3 and 4 give the owner's right, bottom, left and top anchors; 0 and 5 to 8 give
   * null, and any other ordinal is reported through ErrorReporter and also gives null.
   */
  public final LayoutConstraint getAnchor() {
    final int type = this.type;
    final int c = AnchorType.ordinalOf(type);
    final LayoutWidget owner = this.owner;
    switch (c) {
      case 8:
      case 7:
      case 6:
      case 5:
      case 0: {
        return null;
      }
      case 4: {
        return owner.topAnchor;
      }
      case 3: {
        return owner.leftAnchor;
      }
      case 2: {
        return owner.bottomAnchor;
      }
      case 1: {
        return owner.rightAnchor;
      }
      default: {
        ErrorReporter.report(BooleanToStringHelper.anchorName(type));
        return null;
      }
    }
  }

  /**
   * True once any dependent's getAnchor result is connected; false for a null set or when none is.
   */
  public final boolean hasResolvedDependents() {
    final HashSet dependents = this.dependents;
    if (dependents == null) {
      return false;
    }
    final Iterator<LayoutConstraint> iterator = dependents.iterator();
    while (iterator.hasNext()) {
      if (iterator.next().getAnchor().isConnected()) {
        return true;
      }
    }
    return false;
  }

  public final boolean isConnected() {
    return this.target != null;
  }

  /**
   * An equal type is accepted, but type 6 also needs both owners to have a baseline. Otherwise the
   * switch runs on this anchor's ordinal and tests the other anchor's raw type.
   */
  public final boolean isValidConnection(final LayoutConstraint layoutConstraint) {
    if (layoutConstraint != null) {
      final LayoutWidget owner = layoutConstraint.owner;
      final int type = layoutConstraint.type;
      final int type2 = this.type;
      if (type == type2) {
        if (type2 == 6 && (!owner.hasBaseline || !this.owner.hasBaseline)) {
          return false;
        }
        return true;
      }
      switch (AnchorType.ordinalOf(type2)) {
        case 8:
        case 7:
        case 0: {
          return false;
        }
        case 6: {
          if (type != 6 && type != 8 && type != 9) {
            return true;
          }
          return false;
        }
        case 5: {
          if (type != 2 && type != 4) {
            return true;
          }
          return false;
        }
        case 2:
        case 4: {
          // b ends true only for other type 3 or 5; a Guideline2 owner also passes with type 9,
          // and case 1 and 3 below mirror this with types 2 or 4 and 8.
          boolean b = true;
          if (type != 3) {
            b = (type == 5 && b);
          }
          if (owner instanceof Guideline2) {
            if (b || type == 9) {
              return true;
            }
          }
          else if (b) {
            return true;
          }
          return false;
        }
        case 1:
        case 3: {
          boolean b2 = true;
          if (type != 2) {
            b2 = (type == 4 && b2);
          }
          if (owner instanceof Guideline2) {
            if (b2 || type == 8) {
              return true;
            }
          }
          else if (b2) {
            return true;
          }
          return false;
        }
        default: {
          ErrorReporter.report(BooleanToStringHelper.anchorName(type2));
          return false;
        }
      }
    }
    return false;
  }

  /**
   * Removes this anchor from its target's dependents, dropping that set once it is empty, then
   * clears its own dependents, target, both margins and the resolved value.
   */
  public final void reset() {
    final LayoutConstraint target = this.target;
    if (target != null) {
      final HashSet dependents = target.dependents;
      if (dependents != null) {
        dependents.remove(this);
        if (this.target.dependents.size() == 0) {
          this.target.dependents = null;
        }
      }
    }
    this.dependents = null;
    this.target = null;
    this.margin = 0;
    this.goneMargin = Integer.MIN_VALUE;
    this.hasValue = false;
    this.value = 0;
  }

  public final void ensureSolverVariable() {
    if (this.solverVariable == null) {
      this.solverVariable = new SolverVariable(1);
    }
    else {
      this.solverVariable.reset();
    }
  }

  public final void setValue(final int value) {
    this.value = value;
    this.hasValue = true;
  }

  @Override
  public final String toString() {
    return this.owner.debugName + ":" + BooleanToStringHelper.anchorName(this.type);
  }
}
