package unnamed;

import org.json.JSONObject;

/** The consent InMobi's SDK is initialised with (InMobiInitializer); empty until consent is given to it. */
public final class InMobiConsent {
    public static JSONObject consentObject = new JSONObject();

    private InMobiConsent() {
    }
}
