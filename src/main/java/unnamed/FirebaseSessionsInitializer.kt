/*
 * Builds a session controller from the app handle, the two dispatchers and the transport factory
 * provider, then uses it for a sampling rate and a suspending flush. The init block assigns
 * installer and controller, and both samplingRate and flushSessionData read them. samplingRate
 * tries the metadata value first, then the stored session configs, and falls back to 1.0.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.CoroutineContext

class FirebaseSessionsInitializer(firebaseApp: FirebaseAppHandle,
                                  blockingDispatcher: CoroutineContext,
                                  backgroundDispatcher: CoroutineContext,
                                  transportFactoryProvider: TransportFactoryProvider) {

    private val controller: SessionsController
    private val installer: FirebaseInstallationsIdSessionInfoSource

    init {
        // Called first, before the context and app info are read from the handle.
        firebaseApp.ensureInitialized()
        val context = firebaseApp.applicationContext
        val appInfo = AppInfoProvider.getAppInfo(firebaseApp)

        this.installer = FirebaseInstallationsIdSessionInfoSource(context)

        val fid = FirebaseInstallationsApiImpl(appInfo, blockingDispatcher)

        controller = SessionsController(
                backgroundDispatcher,
                transportFactoryProvider,
                appInfo,
                fid,
                context.sessionSettingsInstance)
    }

    val samplingRate: Double
        get() {
            val config = installer.metadata

            // sampling rate set in the app metadata
            val serverSamplingRate: Double? = if (config.containsKey("firebase_sessions_sampling_rate"))
                config.getDouble("firebase_sessions_sampling_rate") else null

            if (serverSamplingRate != null) {
                // A value outside the inclusive 0.0 to 1.0 range is ignored, not clamped. For
                // example, 1.5 falls through to the stored configs, while 0.0 is returned and
                // turns sampling off.
                if (0.0 <= serverSamplingRate && serverSamplingRate <= 1.0) {
                    return serverSamplingRate
                }
            }

            // sampling rate from the stored session configs
            val configSamplingRate = controller.settings().sessionConfigs.samplingRate
            // This uses the same inclusive range check, so an out-of-range stored value also ends
            // at the 1.0 default.
            if (configSamplingRate != null) {
                if (0.0 <= configSamplingRate && configSamplingRate <= 1.0) {
                    return configSamplingRate
                }
            }

            // default rate
            return 1.0
        }

    companion object {
        internal val Context.sessionSettingsInstance by OffsetUtil.storeDelegate(SessionPrefs.storeName,
                SelectionListener(ProcessLambda.DEFAULT, 9))
    }

    suspend fun flushSessionData() {
        controller.flush()
    }

}
