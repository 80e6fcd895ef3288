package unnamed

import com.google.android.gms.tasks.Task

/** The installation service: the installation id and its auth token, each as a task. */
interface InstallationsClient {
    fun getId(): Task<String>

    fun getToken(): Task<InstallationToken>
}
