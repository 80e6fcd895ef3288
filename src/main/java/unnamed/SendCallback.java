package unnamed;

import java.util.Collection;

/**
 * Told when a transport send was scheduled (kind 3: a billing log event); the stand-in transport never answers.
 * Kinds 0 to 2 (ComposeUtils.sendToDevicesList): the user allowed deleting the chosen files of the
 * sections in collection; kind 1 follows the system's delete request, which has removed the files
 * already, so only the lists drop them.
 */
public final class SendCallback implements ThunkFunction {
    public final int kind;
    public final ActivityBase activity;
    public final Collection collection;
    public final PluginDefinition definition;

    public SendCallback(int kind) {
        this(null, null, null, kind);
    }

    public SendCallback(ActivityBase activity, Collection collection, PluginDefinition definition, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.collection = collection;
        this.definition = definition;
    }

    @Override
    public final Object invoke() {
        ComposeUtils.launchSendJob(activity, collection, definition, kind != 1);
        return kotlin.Unit.INSTANCE;
    }
}
