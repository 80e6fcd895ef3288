package unnamed;

/** What a DefaultProvider is made from (MultiRoleHandler's default variant). */
public interface DefaultSource {
}
