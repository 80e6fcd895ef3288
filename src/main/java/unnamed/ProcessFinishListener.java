package unnamed;

/** Told when an ad process is asked to finish. */
public interface ProcessFinishListener {
    void finishProcess(FinishRequest request);
}
