/*
 * An observer for MessagingActivity that, by kind, either renders a ChatState or reacts to a list
 * update. Kind 0 turns the state's items into per-item cell props and submits cells to the view's
 * list adapter. It then schedules a progress-bar runnable, updates the connection banner when the
 * connection state changes, and re-attaches a retry action built from the activity's controller
 * and event factory. Any other kind ignores the list's content and only invalidates the options
 * menu so it is rebuilt.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.themekit.widgets.themes.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import zendesk.classic.messaging.MessagingActivity;
import zendesk.classic.messaging.ui.MessagingView;
import zendesk.commonui.AlmostRealProgressBar;

public final class MessagingObserver implements ValueCallback {
    public final int kind;
    public final MessagingActivity activity;

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        MessagingActivity activity = this.activity;
        switch (kind) {
            case 0: {
                ChatState rd = (ChatState) obj;
                MessagingView messagingView = activity.l;
                MessagingCellFactory cellFactory = activity.e;
                MessagingController controller = activity.d;
                EventFactory eventFactory = activity.f;
                ConnectionBanner banner = messagingView.C;
                // A null state leaves the list, progress bar and banner untouched.
                if (rd != null) {
                    MessageListAdapter adapter = messagingView.B;
                    List items = rd.items;
                    cellFactory.getClass();
                    String defaultLabel = MessagingCellFactory.DEFAULT_LABEL;
                    List cells;
                    // Null items submit an empty list.
                    if (items == null) {
                        cells = Collections.EMPTY_LIST;
                    } else {
                        ArrayList itemsCopy = CollectionUtil.copyOf(items);
                        CellPropsFactory propsFactory = cellFactory.propsFactory;
                        propsFactory.getClass();
                        List props;
                        if (CollectionUtil.isEmpty(itemsCopy)) {
                            props = Collections.EMPTY_LIST;
                        } else {
                            ArrayList propsList = new ArrayList<>(itemsCopy.size());
                            int i = 0;
                            while (i < itemsCopy.size()) {
                                if (i > 0) {
                                    MessagingItem previous = (MessagingItem) itemsCopy.get(i - 1);
                                }
                                MessagingItem current = (MessagingItem) itemsCopy.get(i);
                                // i is advanced here, so after this line it indexes the item after
                                // current.
                                i++;
                                if (i < itemsCopy.size()) {
                                    MessagingItem next = (MessagingItem) itemsCopy.get(i);
                                }
                                // Adds one CellProps per item, each with the factory's default
                                // margin; the last argument is 4 when kindOf gives 1 for that item
                                // and 0 otherwise.
                                propsList.add(new CellProps(0, propsFactory.defaultMargin, CellPropsFactory.kindOf(current) == 1 ? 4 : 0));
                            }
                            props = propsList;
                        }
                        ArrayList cellList = new ArrayList<>(itemsCopy.size());
                        for (int i = 0; i < itemsCopy.size(); i++) {
                            MessagingItem item = (MessagingItem) itemsCopy.get(i);
                            CellProps cellProps = (CellProps) props.get(i);
                            if (item instanceof MessagingItem && item instanceof MessagingItem) {
                                throw null;
                            }
                        }
                        cells = cellList;
                    }
                    adapter.submitList(cells);
                    AlmostRealProgressBar bar = messagingView.A;
                    Handler handler = bar.e;
                    // The runnable is stored in bar.f as it is posted with a 200 ms delay, so
                    // while bar.f is set, later updates post nothing more.
                    if (bar.f == null) {
                        handler.postDelayed(bar.f = new ViewRunnable(bar, 2), 200L);
                    }
                    ConnectionState connectionState = rd.connectionState;
                    View retryButton = (Button) banner.retryButton;
                    TextView statusLabel = (TextView) banner.label;
                    // getAndSet stores the new state and returns the old one, so the banner is
                    // redrawn only when the state actually changes.
                    if (((AtomicReference) banner.stateRef).getAndSet(connectionState) != connectionState) {
                        int ordinal = connectionState.ordinal();
                        // Ordinals 0, 1 and 4 hide the banner. Ordinal 2 shows the reconnecting
                        // label with retry gone (8 is View.GONE). Ordinal 3 shows the failed label
                        // with retry visible (0 is View.VISIBLE). Ordinal 5 shows the failed label
                        // without retry. Any higher ordinal changes nothing.
                        if (ordinal != 0 && ordinal != 1) {
                            if (ordinal == 2) {
                                statusLabel.setText(R.string.zui_label_reconnecting);
                                retryButton.setVisibility(8);
                                banner.show();
                            } else if (ordinal == 3) {
                                statusLabel.setText(R.string.zui_label_reconnecting_failed);
                                retryButton.setVisibility(0);
                                banner.show();
                            } else if (ordinal != 4) {
                                if (ordinal == 5) {
                                    statusLabel.setText(R.string.zui_label_reconnecting_failed);
                                    retryButton.setVisibility(8);
                                    banner.show();
                                }
                            } else {
                                banner.hide();
                            }
                        } else {
                            banner.hide();
                        }
                    }
                    // Replaced on every non-null state, even when the connection state is
                    // unchanged.
                    banner.retryListener = new RetryAction(controller, eventFactory);
                }
                return;
            }
            default: {
                List list = (List) obj;
                // Example: any list, empty or not, triggers the same menu rebuild.
                activity.invalidateOptionsMenu();
                return;
            }
        }
    }

    public MessagingObserver(MessagingActivity messagingActivity, int i) {
        this.kind = i;
        this.activity = messagingActivity;
    }
}
