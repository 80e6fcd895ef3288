package unnamed;

/** What a WindowProvider is made from (MultiRoleHandler variant 11). */
public interface WindowSource {
}
