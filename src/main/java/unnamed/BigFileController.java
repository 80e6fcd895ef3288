/*
 * Sets up the big-file cleanup screen with three list sections: photo, video and audio. All three
 * read and write one shared selection store built on BigFileStore.selected. Each section is
 * registered by id in CleanupSessionRegistry, gets a header holder kept in controllers, and is
 * bound to its list view on the activity's scope. The order matters: the pool's source is
 * published before any section or coroutine exists, and ready is set only after every section is
 * bound. Two background coroutines are started last.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.live.wallpaper.theme.background.launcher.free.activity.CleanupBigFileActivity;

import java.util.ArrayList;

// Big File tab controller for CleanupBigFileActivity.

public final class BigFileController {

    public boolean inProgress;
    public final CleanupBigFileActivity activity;
    public final PluginDefinition callback;

    public final SelectionStore pool;

    public final CleanupSessionState photoController;
    public final CleanupSessionState videoController;
    public final CleanupSessionState audioController;
    public final ArrayList controllers;
    public final AsyncCodecAdapterFactory bottomPanel;
    public final boolean ready;
    public boolean initialized;
    public kotlinx.coroutines.Job compressState;

    public BigFileController(CleanupBigFileActivity activity, BigFileConfig config, PluginDefinition callback) {
        this.activity = activity;
        this.callback = callback;
        this.pool = new SelectionStore(BigFileStore.selected);
        // The delete button (ThunkFactory 14) deletes the chosen big files: ComposeUtils.sendToDevices reads them from ItemSources.
        ItemSources.sources.put("big_file", pool.source);
        // One loader, built with 16, is shared by all three sections instead of one per section.
        ImageLoader imageLoader = new ImageLoader(16);
        this.controllers = new ArrayList();

        bottomPanel = new AsyncCodecAdapterFactory(config.bottomPanelView, new ThunkFactory(this, 14));
        // The panel's first flag starts false, and its second reflects whether BigFileStore
        // already has a selection when the screen opens.
        bottomPanel.updateState(false, BigFileStore.hasSelection());

        // All three controllers are given the same pool, so their selections are kept in one
        // place.
        photoController = new CleanupSessionState(pool, imageLoader);
        videoController = new CleanupSessionState(pool, imageLoader);
        audioController = new CleanupSessionState(pool, imageLoader);

        bindSection(config.photoSection, photoController, config.photoTitle, "big_file_photo",
                new ItemConfig(1, TileType.MEDIA_TILE, false, 4));
        bindSection(config.videoSection, videoController, config.videoTitle, "big_file_video",
                new ItemConfig(1, TileType.MEDIA_TILE, false, 4));
        // Audio differs from photo and video only in its tile type, FILE_BAR instead of
        // MEDIA_TILE.
        bindSection(config.audioSection, audioController, config.audioTitle, "big_file_audio",
                new ItemConfig(1, TileType.FILE_BAR, false, 4));

        // The other section's header and list are both hidden.
        config.otherSection.root.setVisibility(View.GONE);
        config.otherSection.list.setVisibility(View.GONE);

        ready = true;

        // Launched once every section is bound and ready is true; the two launches differ only in
        // the number passed to CleanupBigFileCoroutine.
        CoroutineUtils.launch(ListFactory.scopeOf(activity), null, null, new CleanupBigFileCoroutine(this, null, 1), 3);
        CoroutineUtils.launch(ListFactory.scopeOf(activity), null, null, new CleanupBigFileCoroutine(this, null, 3), 3);
    }


    /**
     * Like the compress version but takes a full ItemConfig. The sectionId is registered in the
     * shared CleanupSessionRegistry map, so reusing an id replaces the earlier controller.
     */
    public final void bindSection(SectionBinding section, CleanupSessionState controller, String title, String sectionId, ItemConfig config) {
        // Throws NullPointerException on a null controller before anything is put in the registry.
        controller.getClass();
        CleanupSessionRegistry.sessions.put(sectionId, controller);
        SectionHeaderHolder holder = new SectionHeaderHolder(section.root, controller);
        holder.title.setText(title);
        SectionClickAction clickAction = new SectionClickAction(4, this, sectionId);
        InvokingClickListener clickListener = new InvokingClickListener(2, clickAction);
        holder.more.setOnClickListener(clickListener);
        holder.bind(ListFactory.scopeOf(activity));
        controllers.add(holder);
        controller.bind(section.list, config, ListFactory.scopeOf(activity));
    }
}
