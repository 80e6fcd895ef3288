package unnamed;

/** How a step's input maps to its output, as ThemeAppMapper keeps it (in holder). */
public interface StepMapping {
}
