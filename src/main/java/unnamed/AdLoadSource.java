package unnamed;

/** Where an ad format loads its ads from (AdFormatBase); callers only hand it on. */
public interface AdLoadSource {
}
