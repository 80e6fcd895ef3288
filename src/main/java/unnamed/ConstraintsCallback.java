package unnamed;

import java.util.List;

/** Told which work now has all its constraints met, and which has one not met. */
public interface ConstraintsCallback {
    void onAllConstraintsMet(List<String> workIds);

    void onAllConstraintsNotMet(List<String> workIds);
}
