/*
 * A zero-argument function whose result depends on requestCode. Code 0 returns the app preferences
 * and 1 passes them to OnceInitializer.initialize. Code 2 looks up a last known location and 3
 * returns the input method manager. Code 4 returns a ContextBoundComponent, and any other code
 * returns a CustomView with an IndexedClickListener. Each invoke fetches or builds its value again
 * from the stored context, and this class caches nothing.
 */
package unnamed

import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Process
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlin.jvm.internal.Lambda

class SystemServiceProvider(
        private val context: Context,
        private val requestCode: Int
) : Lambda<Any?>(0), ThunkFunction {
    override operator fun invoke(): Any? = if (requestCode != 0) {
        when (requestCode) {
            1 -> OnceInitializer.initialize(context.appPreferences())
            2 -> {
                var location: Location? = null
                try {
                    val granted: Boolean? = try {
                        // A result of 0 is PackageManager.PERMISSION_GRANTED. If the check throws,
                        // granted becomes null and is treated like a denial.
                        context.checkPermission("android.permission.ACCESS_COARSE_LOCATION",
                                Process.myPid(), Process.myUid()) == 0
                    } catch (e: Throwable) {
                        null
                    }
                    if (granted == true) {
                        val manager = try {
                            context.getSystemService("location") as? LocationManager
                        } catch (e: Throwable) {
                            null
                        }
                        if (manager != null) {
                            // From API 34 the fused provider is used by name. Below that,
                            // getBestProvider with enabledOnly false may return a provider that is
                            // disabled.
                            val provider = if (Build.VERSION.SDK_INT >= 34) {
                                "fused"
                            } else {
                                manager.getBestProvider(Criteria(), false)
                            }
                            if (provider != null) {
                                var lastKnownLocation = manager.getLastKnownLocation(provider)
                                if (lastKnownLocation == null) {
                                    // fall back to any other provider that has a location
                                    val allProviders = manager.allProviders
                                    // The loop runs only when more than one provider is listed. It
                                    // tries the other providers in list order and stops at the
                                    // first non-null location.
                                    if (allProviders.size > 1) {
                                        for (name in allProviders) {
                                            if (name != null && name != provider) {
                                                lastKnownLocation = manager.getLastKnownLocation(name)
                                                if (lastKnownLocation != null) {
                                                    break
                                                }
                                            }
                                        }
                                    }
                                }
                                location = lastKnownLocation
                            }
                        }
                    }
                } catch (e: Exception) {
                    // location is optional, failures leave it null
                }
                // This is null when the permission is missing, no manager or provider is found, no
                // provider has a location, or an Exception was caught.
                location
            }
            // Unlike the safe cast for the location manager, this is a hard cast, so it throws if
            // the service is null or of another type.
            3 -> context.getSystemService("input_method") as InputMethodManager
            4 -> ContextBoundComponent(context)
            else -> {
                val view: View = CustomView(context)
                view.setOnClickListener(IndexedClickListener(7))
                view
            }
        }
    } else {
        context.appPreferences()
    }
}
