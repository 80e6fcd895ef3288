package unnamed;

/** A source of media bytes, as the ad SDK's copy of the media library opens and reads it. */
public interface DataSource3 {
}
