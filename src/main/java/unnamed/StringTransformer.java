package unnamed;

/** Turns one string into another; ChainedTransformer applies several in turn. */
public interface StringTransformer {
    String transform(String str);
}
