package unnamed;

/** A step of a staged job, as ThemeAppMapper keeps it (in store) with its mapping and priority. */
public interface StepHandler {
}
