package unnamed;

/** Something held open until its owner ends; close() lets it go (ListCallback case 0 closes it when a job ends). */
public interface CloseableResource {
    void close();
}
