package unnamed;

import kotlinx.coroutines.Job;

/**
 * Declares no members; it only marks a Job subtype.
 */
public interface ExtendedMarker extends Job {
}
