package unnamed;

/** Maps one value to another; each implementation fixes what the input must be. */
public interface ValueMapper {
    Object invoke(Object input);
}
