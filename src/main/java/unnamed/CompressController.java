/*
 * Drives the compress screen, which has two pages switched by tabs. The compress page has source
 * photo and video sections sharing a store over CompressStore.selected. The results page has two
 * sections sharing a second store, built on a new empty map for each controller. Each section is
 * registered by id in CleanupSessionRegistry and ItemSources, gets a header holder kept in
 * controllers, and binds its list. The bottom panel shows only while the compress tab is active
 * and CompressStore.selected is non-empty, and selectTab re-applies that rule on every tab switch.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.wallpaper.theme.background.launcher.free.activity.CleanupCompressActivity;
import com.themekit.widgets.themes.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

// Compress tab controller for CleanupCompressActivity.

public final class CompressController {

    public final CleanupCompressActivity activity;
    public final CompressViews binding;
    public final PluginDefinition callback;

    public final SelectionStore mediaPool;

    public final CleanupSessionState sourcePhotoController;
    public final CleanupSessionState sourceVideoController;
    public final CleanupSessionState resultPhotoController;
    public final CleanupSessionState resultVideoController;
    public final ArrayList controllers = new ArrayList();
    public final AsyncCodecAdapterFactory bottomPanel;
    public boolean compressTabSelected = true;
    public boolean compressFlag;
    public final boolean ready;
    public boolean initialized;
    public kotlinx.coroutines.Job compressState;

    public CompressController(CleanupCompressActivity activity, CompressViews binding, PluginDefinition callback) {
        this.activity = activity;
        this.binding = binding;
        this.callback = callback;
        this.mediaPool = new SelectionStore(CompressStore.selected);
        // Result sections use their own map, not CompressStore.selected, which is the only map
        // updateBottomPanel checks.
        SelectionStore resultPool = new SelectionStore(new LinkedHashMap<>());
        ImageLoader imageLoader = new ImageLoader(16);

        bottomPanel = new AsyncCodecAdapterFactory(binding.bottomPanelView, new ThunkFactory(this, 21));
        binding.actionButton.setOnClickListener(new ClickHandler(this, 0));

        sourcePhotoController = new CleanupSessionState(mediaPool, imageLoader);
        sourceVideoController = new CleanupSessionState(mediaPool, imageLoader);
        resultPhotoController = new CleanupSessionState(resultPool, imageLoader);
        resultVideoController = new CleanupSessionState(resultPool, imageLoader);

        bindSection(binding.sourcePhotoSection, sourcePhotoController, binding.photoTitle, "compress_source_photo", true);
        bindSection(binding.sourceVideoSection, sourceVideoController, binding.videoTitle, "compress_source_video", true);
        bindSection(binding.resultPhotoSection, resultPhotoController, binding.photoTitle, "compress_result_photo", false);
        bindSection(binding.resultVideoSection, resultVideoController, binding.videoTitle, "compress_result_video", false);

        // Set after all four sections are bound but before the tab listeners are attached and
        // selectTab runs.
        ready = true;

        binding.compressTab.setOnClickListener(new ClickHandler(this, 1));
        binding.resultsTab.setOnClickListener(new ClickHandler(this, 2));
        // Opens on the compress page; this call also gives the bottom panel its first state.
        selectTab(true);
        CoroutineUtils.launch(ListFactory.scopeOf(activity), null, null, new CleanupCompressCoroutine(this, null, 1), 3);
        // The scanning text and progress view are set between the two launches, after the first
        // coroutine has been started.
        binding.statusText.setText(R.string.cleanup_scanning);
        binding.progressView.setVisibility(View.VISIBLE);
        CoroutineUtils.launch(ListFactory.scopeOf(activity), null, null, new CleanupCompressCoroutine(this, null, 3), 3);
    }


    /**
     * Registers the controller in the shared CleanupSessionRegistry.sessions map; reusing a sectionId
     * replaces the earlier controller. Both photo sections get photoTitle and both video sections
     * get videoTitle; isSource only changes the ItemConfig.
     */
    public final void bindSection(SectionBinding section, CleanupSessionState controller, String title, String sectionId, boolean isSource) {
        controller.getClass();
        CleanupSessionRegistry.sessions.put(sectionId, controller);
        // The section's chosen files, by its key, for the delete of CleanupLists (ComposeUtils.sendToDevicesList).
        ItemSources.sources.put(sectionId, controller.sourceFactory.source);
        SectionHeaderHolder holder = new SectionHeaderHolder(section.root, controller);
        holder.title.setText(title);
        SectionClickAction clickAction = new SectionClickAction(11, this, sectionId);
        InvokingClickListener clickListener = new InvokingClickListener(2, clickAction);
        holder.more.setOnClickListener(clickListener);
        holder.bind(ListFactory.scopeOf(activity));
        controllers.add(holder);
        controller.bind(section.list, new ItemConfig(2, null, isSource, 2),
                ListFactory.scopeOf(activity));
    }

    public final void selectTab(boolean compress) {
        // Stored first because updateBottomPanel, called at the end, reads it.
        compressTabSelected = compress;
        int selectedColor = binding.selectedTabColor;
        int unselectedColor = binding.unselectedTabColor;
        TextView tabCompress = binding.compressTab;
        TextView tabResults = binding.resultsTab;

        // Exactly one page is visible: true shows the compress page, false shows the results page.
        binding.compressPage.setVisibility(compress ? View.VISIBLE : View.GONE);
        binding.resultsPage.setVisibility(compress ? View.GONE : View.VISIBLE);

        // Both tabs are restyled on every call, so calling twice with the same value gives the
        // same look.
        if (compress) {
            tabCompress.setBackgroundResource(R.drawable.bg_cleanup_compress_tab_selected);
            tabCompress.setTextColor(selectedColor);
            tabResults.setBackground(null);
            tabResults.setTextColor(unselectedColor);
        } else {
            tabResults.setBackgroundResource(R.drawable.bg_cleanup_compress_tab_selected);
            tabResults.setTextColor(selectedColor);
            tabCompress.setBackground(null);
            tabCompress.setTextColor(unselectedColor);
        }

        updateBottomPanel();
    }

    public final void updateBottomPanel() {
        boolean hasSelection = !CompressStore.selected.isEmpty();
        // Example: results tab active with three files selected gives false; compress tab active
        // with nothing selected also gives false.
        boolean visible = compressTabSelected && hasSelection;
        // The same value is passed for both panel flags.
        bottomPanel.updateState(visible, visible);
    }
}
