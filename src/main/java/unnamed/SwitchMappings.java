/*
 * Fills two static int arrays once, when the class is initialized, indexing each by enum ordinal.
 * The first maps four init-status constants to 1 through 4, and the second maps nineteen
 * error-code constants to 1 through 19. Array sizes come from values().length at run time, so
 * every ordinal of the loaded enum fits. Any constant not listed keeps the default 0. Each store
 * sits in its own try block that swallows NoSuchFieldError, so a constant absent at run time is
 * skipped while the rest are still filled.
 */
package unnamed;

import com.fyber.inneractive.sdk.external.InneractiveErrorCode;
import com.fyber.inneractive.sdk.external.OnFyberMarketplaceInitializedListener;

// Ordinal lookup tables used by switch statements over the Fyber init status and error code enums.
public abstract class SwitchMappings {
    /**
     * Indexed by init-status ordinal. For example, if FAILED has ordinal 2, slot 2 holds 3, so a
     * lookup for FAILED yields case 3.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Indexed by error-code ordinal, with values running from 1 for CONNECTION_ERROR to 19 for
     * ERROR_CODE_NATIVE_VIDEO_NOT_SUPPORTED.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized from the enum as loaded, so a longer enum gives a longer array whose extra slots
        // stay 0.
        int[] iArr = new int[OnFyberMarketplaceInitializedListener.FyberInitStatus.values().length];
        // Without this catch, one missing constant would make the static initializer throw and
        // leave the class unusable.
        try {
            iArr[OnFyberMarketplaceInitializedListener.FyberInitStatus.SUCCESSFULLY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[OnFyberMarketplaceInitializedListener.FyberInitStatus.FAILED_NO_KITS_DETECTED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[OnFyberMarketplaceInitializedListener.FyberInitStatus.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[OnFyberMarketplaceInitializedListener.FyberInitStatus.INVALID_APP_ID.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        // Assigned only after all four stores have been tried, so readers see the table in its
        // final state.
        $EnumSwitchMapping$0 = iArr;
        // Built the same way as the first table: one guarded store per constant, with unlisted
        // ordinals left at 0.
        int[] iArr2 = new int[InneractiveErrorCode.values().length];
        try {
            iArr2[InneractiveErrorCode.CONNECTION_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr2[InneractiveErrorCode.CONNECTION_TIMEOUT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr2[InneractiveErrorCode.NO_FILL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr2[InneractiveErrorCode.SERVER_INVALID_RESPONSE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr2[InneractiveErrorCode.SERVER_INTERNAL_ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr2[InneractiveErrorCode.SDK_INTERNAL_ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr2[InneractiveErrorCode.UNSPECIFIED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        // LOAD_TIMEOUT maps to 8, separate from CONNECTION_TIMEOUT at 2 and IN_FLIGHT_TIMEOUT at
        // 12, so each timeout kind gets its own case.
        try {
            iArr2[InneractiveErrorCode.LOAD_TIMEOUT.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr2[InneractiveErrorCode.INVALID_INPUT.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr2[InneractiveErrorCode.SPOT_DISABLED.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr2[InneractiveErrorCode.UNSUPPORTED_SPOT.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr2[InneractiveErrorCode.IN_FLIGHT_TIMEOUT.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr2[InneractiveErrorCode.SDK_NOT_INITIALIZED.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr2[InneractiveErrorCode.NON_SECURE_CONTENT_DETECTED.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr2[InneractiveErrorCode.ERROR_CONFIGURATION_MISMATCH.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr2[InneractiveErrorCode.NATIVE_ADS_NOT_SUPPORTED_FOR_OS.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr2[InneractiveErrorCode.ERROR_CONFIGURATION_NO_SUCH_SPOT.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr2[InneractiveErrorCode.SDK_NOT_INITIALIZED_OR_CONFIG_ERROR.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr2[InneractiveErrorCode.ERROR_CODE_NATIVE_VIDEO_NOT_SUPPORTED.ordinal()] = 19;
        } catch (NoSuchFieldError ignored) {
        }
        // All nineteen case numbers are distinct, so no two listed error codes share a branch.
        $EnumSwitchMapping$1 = iArr2;
    }
}
