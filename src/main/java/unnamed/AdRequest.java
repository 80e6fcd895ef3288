package unnamed;

/** An ad request ready to be sent; execute sends it. */
public interface AdRequest {
    void execute();
}
