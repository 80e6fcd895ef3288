package unnamed;

/** Gives the images whose info is wanted. */
public interface ImageInfoProvider {
}
