// A stand-in for Google's Datatransport JobInfoSchedulerService, not the real library: the job
// service the upload scheduler names in its JobInfo; a started job has no uploads to run and ends.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
