package unnamed;

/** Serves the files under one path of the app's asset host (see AssetPathHandler). */
public interface PathHandler {
}
