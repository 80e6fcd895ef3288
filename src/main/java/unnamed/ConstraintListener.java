package unnamed;

import java.util.List;

/** Told by a constraint check whether the constraint now holds for its work. */
public interface ConstraintListener {
    void onConstraintMet(List<String> workIds);

    void onConstraintNotMet(List<String> workIds);
}
