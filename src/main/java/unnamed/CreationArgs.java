package unnamed;

/** Extra arguments a ViewModelCreator may make a view model with. */
public interface CreationArgs {
}
