package unnamed;

/** GMTDate's companion (ktor's GMTDate.Companion); callers only hold it. */
public final class GMTDateCompanion {
}
