/*
 * Routes a view click to either a compress controller or an item-delete host, depending on which
 * constructor built the handler. The constructor leaves the other reference null. When a
 * controller is set, it takes priority and the host path is never reached.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.themekit.widgets.themes.R;

import java.util.List;

/**
 * Mode 0 finishes the host activity; any other mode deletes the host's items. Made for the
 * compress screen, mode 0 is its delete button and 1 and 2 pick its compress and results tabs.
 */
public final class ClickHandler implements View.OnClickListener {

    public final int mode;
    public final ItemDeleteHost host;
    public final CompressController controller;

    public ClickHandler(int mode, ItemDeleteHost host) {
        this.mode = mode;
        this.host = host;
        this.controller = null;
    }

    public ClickHandler(CompressController controller, int mode) {
        this.mode = mode;
        this.host = null;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        if (this.controller != null) {
            onCompressClick(this.controller);
            return;
        }
        int i = this.mode;
        ItemDeleteHost host = this.host;
        switch (i) {
            case 0:
                host.activity.finish();
                return;
            default:
                List items = host.items;
                // An empty list does nothing. On API 30 and above, items that yield content URIs
                // are sent in one batch through the host's delete-request launcher, with a
                // DispatchTask holding the host and the items. If no URIs are parsed, or on older
                // releases, the host deletes the items directly, passing false.
                boolean hasItems = !items.isEmpty();
                if (hasItems) {
                    if (Build.VERSION.SDK_INT >= 30) {
                        List parsedUris = AudioUtils.parseContentUris(items);
                        if (parsedUris.isEmpty()) {
                            host.deleteItems(items, false);
                        } else {
                            PluginDefinition.sendBatch(host.deleteRequestLauncher, parsedUris, new DispatchTask(3, host, items));
                        }
                    } else {
                        host.deleteItems(items, false);
                    }
                }
        }
    }

    private void onCompressClick(CompressController compress) {
        switch (this.mode) {
            case 1:
                compress.selectTab(true);
                return;
            case 2:
                compress.selectTab(false);
                return;
            default:
                // Any mode other than 1 and 2 opens the devices-list flow with the delete title
                // and subtitle strings and the compressed items list.
                ComposeUtils.sendToDevicesList(compress.activity, compress.callback,
                        compress.activity.getString(R.string.cleanup_delete_compressed_title),
                        compress.activity.getString(R.string.cleanup_delete_subtitle), CleanupLists.compressedItems);
        }
    }
}
