/*
 * Value object that pairs session data with application info for an event whose type is always
 * SESSION_START; equality, hashing and text output all use both fields.
 */
package unnamed;

public final class SessionEvent {

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            boolean r;
            if (o instanceof SessionEvent) {
                SessionEvent other = (SessionEvent) o;
                // Instances are equal when both fields are equal; the event type is fixed, so it
                // plays no part.
                if (this.sessionData.equals(other.sessionData) && this.applicationInfo.equals(other.applicationInfo)) {
                    r = true;
                } else {
                    r = false;
                }
            } else {
                r = false;
            }
            return r;
        } else {
            return true;
        }
    }

    public final SessionData sessionData;
    public final SessionApplicationInfo applicationInfo;

    public SessionEvent(SessionData sessionData, SessionApplicationInfo applicationInfo) {
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }

    @Override
    public final int hashCode() {
        // The constant event type's hash seeds the usual multiply-by-31 combination, which keeps
        // hashing consistent with equals.
        int h = (EventType.SESSION_START.hashCode() * 31 + this.sessionData.hashCode()) * 31 + this.applicationInfo.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        // The reported event type is always SESSION_START; no field holds it.
        StringBuilder sb = new StringBuilder("SessionEvent(eventType=");
        sb.append(EventType.SESSION_START);
        sb.append(", sessionData=");
        sb.append(this.sessionData);
        sb.append(", applicationInfo=");
        sb.append(this.applicationInfo);
        sb.append(')');
        return sb.toString();
    }

}
