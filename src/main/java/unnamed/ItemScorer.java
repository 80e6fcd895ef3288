package unnamed;

/** Scores an item against the implementer's rule: 1 a match, 0 none, below 0 an item the rule can't judge. */
public interface ItemScorer {
    int accept(Object item);
}
