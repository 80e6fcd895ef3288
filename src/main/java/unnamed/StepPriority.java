package unnamed;

/** The priority a step runs at, as ThemeAppMapper keeps it (in source). */
public interface StepPriority {
}
