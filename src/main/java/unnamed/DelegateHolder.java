package unnamed;

/** An object that hands its work on to a delegate. */
public interface DelegateHolder {
}
