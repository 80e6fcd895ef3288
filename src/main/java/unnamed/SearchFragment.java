package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardAdUnlockStatusEntity;
import com.live.wallpaper.theme.background.launcher.free.model.CategoryRecommend;
import com.live.wallpaper.theme.background.launcher.free.model.LoadState;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.live.wallpaper.theme.background.launcher.free.ui.ListNoDataView;
import com.themekit.widgets.themes.R;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The search screen: a query field, the result list (ThemeListAdapter rows), its empty state and a
 * loading bar. The loads (text, image and per-type pages) run in their own coroutine bodies and hand
 * their outcome back here. A query sent from the keyboard runs SearchResultLoader; the result rows
 * load their further pages as they are scrolled (PaginationScrollListener).
 */
public class SearchFragment extends Fragment implements CardOpener {
    public SearchBinding binding;

    /** The last load outcome and its state, kept even while the page is hidden. */
    public LoadResult lastResult;
    public LoadState loadState;

    /** Whether the page is shown to the user; views change only while it is. */
    public boolean isPageVisible;

    /** Result lists by type id (as a string), filled page by page. */
    public LinkedHashMap<String, List<SourceBrief>> linkedCache;
    public String searchKeyword;

    /** The copy of the image of an image search, kept while its results show. */
    public File tempFile;

    private ThemeListAdapter adapter;
    private ThemeUnlockViewModel viewModel;
    private boolean resultPending;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        binding = new SearchBinding(view,
                (EditText) view.findViewById(R.id.search_input),
                (TextView) view.findViewById(R.id.search_clear),
                (RecyclerView) view.findViewById(R.id.search_results),
                (ListNoDataView) view.findViewById(R.id.search_empty),
                (ProgressBar) view.findViewById(R.id.search_progress));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        binding.recyclerView.setAdapter(getAdapter());
        // The result rows reach this screen through it when they load a further page.
        getAdapter().iconStyle = new DispatchWrapper(this, 28);
        // A tapped result goes to TaskHolder.reportItemClick, which logs it and opens its page (openCard).
        TaskHolder clicks = new TaskHolder(requireActivity(), this, false, 0);
        getAdapter().sourceOption = new SourceClickHandler() {
            @Override
            public void dispatch(SourceBrief brief, ContentType type, Object clickContext) {
                clicks.reportItemClick(brief, type, -1);
            }
        };
        binding.searchInput.setOnEditorActionListener((input, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            search(input.getText().toString().trim());
            return true;
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPageVisible = true;
        if (resultPending) {
            resultPending = false;
            handleResult(lastResult);
        }
    }

    @Override
    public void onPause() {
        isPageVisible = false;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The image copy of an image search is only kept while the screen exists.
        if (tempFile != null) {
            tempFile.delete();
            tempFile = null;
        }
        super.onDestroy();
    }

    /** The adapter of the result list. */
    public ThemeListAdapter getAdapter() {
        if (adapter == null) {
            adapter = new ThemeListAdapter(new AnimationOptions(this));
        }
        return adapter;
    }

    public ThemeListAdapter getResultAdapter() {
        return getAdapter();
    }

    /** The screen's view model (searches by keyword, category and image). */
    public ThemeUnlockViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                    .get(ImageSearchViewModel.class);
        }
        return viewModel;
    }

    public ThemeUnlockViewModel viewModel() {
        return getViewModel();
    }

    /**
     * Searches for the keyword: the loading bar shows and the clear button waits until
     * SearchResultLoader has opened the matching tab or shown the results or the empty state.
     */
    public void search(String keyword) {
        FragmentActivity activity = getActivity();
        if (binding == null || activity == null || keyword.isEmpty()) {
            return;
        }
        binding.searchClear.setEnabled(false);
        binding.emptyView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        // The view model is made here, on the main thread; the loads only read it.
        getViewModel();
        CoroutineUtils.launch(ListFactory.scopeOf(this), CoroutineContextHolder.io, null,
                new SearchResultLoader(keyword, this, activity), 2);
    }

    /**
     * Shows a search's rows: the result rows by type (linkedCache), the no-result row when there
     * are none, the recommended categories, then the outcome (selectResult).
     */
    public static void showSearchResults(SearchFragment fragment, List recommends, String keyword, List categories, ResultBase result) {
        Map cache = fragment.linkedCache;
        // With results the keyword only goes to the rows; without, it also adds the no-result row.
        String query = cache != null && !cache.isEmpty() ? null : keyword;
        ThemeListAdapter.rebuildItems(fragment.getAdapter(), cache, recommends, query, null, null, keyword, categories, 144);
        selectResult(fragment, result);
    }

    /** Records a search's outcome (a ResultState is a success) as handleResult does. */
    public static void selectResult(SearchFragment fragment, ResultBase result) {
        fragment.handleResult(result instanceof ResultState
                ? new LoadSuccess(((ResultState) result).getData())
                : new LoadError(String.valueOf(result), 0));
    }

    /** The recommended categories that have sources to show; null stays null. */
    public static List<CategoryRecommend> buildCategories(SearchFragment fragment, List<CategoryRecommend> categories) {
        if (categories == null) {
            return null;
        }
        List<CategoryRecommend> shown = new ArrayList<>();
        for (CategoryRecommend category : categories) {
            if (category.getResourceList() != null && !category.getResourceList().isEmpty()) {
                shown.add(category);
            }
        }
        return shown;
    }

    /**
     * Marks each source locked unless it is free, then gives it the lock of the stored rewarded-ad
     * unlock status (RewardAdUnlockStatusEntity) of the same key, if there is one.
     */
    public static void applyLocalState(SearchFragment fragment, List briefs, List statuses) {
        if (briefs == null) {
            return;
        }
        for (Object item : briefs) {
            SourceBrief brief = (SourceBrief) item;
            brief.setAdLocked(!brief.ifFree());
            if (statuses == null) {
                continue;
            }
            for (Object status : statuses) {
                RewardAdUnlockStatusEntity entity = (RewardAdUnlockStatusEntity) status;
                if (Objects.equals(entity.getKey(), brief.getKey())) {
                    brief.setAdLocked(entity.isLocked());
                    break;
                }
            }
        }
    }

    /** Shows the result list: the loading bar and the empty state go, the query can be edited again. */
    public void showResults(FragmentActivity activity) {
        if (binding == null) {
            return;
        }
        binding.progressBar.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.searchInput.setEnabled(true);
        binding.searchClear.setEnabled(true);
        getAdapter().notifyDataSetChanged();
    }

    /** Shows the empty state in place of the list after a failed load. */
    public void showError(LoadResult result) {
        if (binding == null) {
            return;
        }
        binding.progressBar.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.searchInput.setEnabled(true);
        binding.searchClear.setEnabled(true);
    }

    /** Records a load outcome and, while the page is shown, shows the results or the empty state. */
    public void handleResult(LoadResult result) {
        lastResult = result;
        boolean success = result instanceof LoadSuccess;
        loadState = success ? LoadState.Success.INSTANCE : new LoadState.Error("");
        if (!isPageVisible) {
            resultPending = true;
            return;
        }
        FragmentActivity activity = getActivity();
        if (success && activity != null) {
            showResults(activity);
        } else {
            showError(result);
        }
    }

    /** A text search whose category page gave no result (SearchResultLoader): the empty state shows. */
    public static void updateStaticState(SearchFragment fragment, ResultBase result) {
        fragment.showError(null);
    }

    public void onSearchFailed(Object result) {
        showError(null);
    }

    public void onImageSearchFailed() {
        showError(null);
    }

    /**
     * Opens the page of a tapped result by its type, as the favorites list does: themes and icons
     * the theme page, wallpapers the wallpaper page (status bar wallpapers their own), widgets the
     * widget page, live wallpapers the live page and controls the control download page.
     */
    @Override
    public void openCard(FragmentActivity activity, com.live.wallpaper.theme.background.launcher.free.model.SourceBrief brief, ContentType type, int position) {
        switch (type) {
            case THEME:
            case ICON:
            case BIG_THEME: {
                android.content.Intent intent = new android.content.Intent(activity, com.live.wallpaper.theme.background.launcher.free.activity.ThemeActivity.class);
                intent.putExtra("EXTRA_THEME", brief);
                intent.putExtra("EXTRA_TYPE", ContentType.fromValue(brief.getSourceType()).name());
                activity.startActivity(intent);
                return;
            }
            case STILL_WALLPAPER:
                if (brief.getWallpaperType() == 6) {
                    AudioUtils.startWallpaperStatusBar(activity, brief);
                } else {
                    AccessibilityUtil.Companion.launchWallpaper(activity, brief, false, false, 0);
                }
                return;
            case WIDGET:
                com.live.wallpaper.theme.background.launcher.free.activity.WidgetActivity.start(activity, brief);
                return;
            case LIVE_WALLPAPER:
                com.live.wallpaper.theme.background.launcher.free.activity.LiveActivity.start(activity, brief, false);
                return;
            case CONTROL: {
                android.content.Intent intent = new android.content.Intent(activity, com.live.wallpaper.theme.background.launcher.free.activity.ControlDownloadActivity.class);
                intent.putExtra("EXTRA_CONTROL", brief);
                activity.startActivity(intent);
                return;
            }
            default:
                return;
        }
    }

    /** The back key leaves the search screen. */
    public void handleBack() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
