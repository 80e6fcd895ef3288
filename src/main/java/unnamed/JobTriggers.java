/*
 * Thin wrappers returning the content authorities and URIs that triggered a JobScheduler job; both
 * are null when the job was not started by a content change.
 */
package unnamed;

import android.app.job.JobParameters;
import android.net.Uri;

public abstract class JobTriggers {
    public static String[] triggeredAuthorities(JobParameters jobParameters) {
        return jobParameters.getTriggeredContentAuthorities();
    }

    public static Uri[] triggeredUris(JobParameters jobParameters) {
        return jobParameters.getTriggeredContentUris();
    }
}
