package unnamed;

/** Asks an ad process to finish (ProcessFinishListener.finishProcess). */
public interface FinishRequest {
}
