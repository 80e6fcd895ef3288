package unnamed;

/** The extra parameters a load is made with. */
public interface LoadParams {
}
