package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

/**
 * Mode 0 finishes the host activity; any other mode deletes the host's items.
 */
public final class ClickHandler implements View.OnClickListener {

    public final int mode;
    public final ItemDeleteHost host;

    public ClickHandler(int mode, ItemDeleteHost host) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        ItemDeleteHost host = this.host;
        switch (i) {
            case 0:
                host.activity.finish();
                return;
            default:
                List items = host.items;
                boolean hasItems = !items.isEmpty();
                // An empty list does nothing. From API 30, items that parse to content URIs go
                // through deleteRequestLauncher together with a DispatchTask built from host and
                // items. Below API 30, or when nothing parses, items are deleted directly.
                if (hasItems) {
                    if (Build.VERSION.SDK_INT >= 30) {
                        List parsedUris = AudioUtils.parseContentUris(items);
                        if (parsedUris.isEmpty()) {
                            host.deleteItems(items, false);
                        } else {
                            DeleteRequestHelper.confirmDelete(host.deleteRequestLauncher, parsedUris, new DispatchTask(3, host, items));
                        }
                    } else {
                        host.deleteItems(items, false);
                    }
                }
        }
    }
}
