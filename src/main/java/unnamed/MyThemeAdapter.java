package unnamed;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.live.wallpaper.theme.background.launcher.free.activity.MyThemeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the My theme screen (ThunkFactory kind 12 makes it): one list of the user's sources
 * per kind, themes, wallpapers, icons, the saved DIY icon packs and widgets, and the downloaded and saved DIY control centres and DIY status bars where the
 * running Android version takes them (API 24 and above, fullSupport).
 */
public final class MyThemeAdapter extends FragmentStateAdapter {
    public final MyThemeActivity activity;
    public final boolean fullSupport;
    /** The kinds of the pages, in tab order. */
    public final Pages pages;
    /** The page fragments built so far, by position; a page not built yet reads null. */
    public final SparseArray<Fragment> fragments = new SparseArray<>();

    public MyThemeAdapter(MyThemeActivity activity, boolean fullSupport) {
        super(activity);
        this.activity = activity;
        this.fullSupport = fullSupport;
        List<ContentType> types = new ArrayList<>();
        types.add(ContentType.THEME);
        types.add(ContentType.STILL_WALLPAPER);
        types.add(ContentType.ICON);
        // The user's saved DIY icon packs: a page of no kind number (null).
        types.add(null);
        types.add(ContentType.WIDGET);
        if (fullSupport) {
            types.add(ContentType.CONTROL);
            types.add(ContentType.DIY_CONTROL);
            types.add(ContentType.DIY_STATUS_BAR);
        }
        this.pages = new Pages(types);
    }

    @Override
    public Fragment createFragment(int position) {
        ContentType type = pages.types.get(position);
        // Each kind's downloads have their own list: themes, wallpapers, icons, widgets, controls, the
        // user's saved DIY icon packs, DIY controls and DIY status bars.
        Fragment fragment = type == null ? new IconPackDeleteFragment()
                : type == ContentType.THEME ? new ThemeDownloadFragment()
                : type == ContentType.STILL_WALLPAPER ? new MyDownloadWallpaperFragment()
                : type == ContentType.ICON ? new MyDownloadIconFragment()
                : type == ContentType.WIDGET ? new MyDownloadWidgetFragment()
                : type == ContentType.CONTROL ? new DownloadControlFragment2()
                : type == ContentType.DIY_CONTROL ? new DownloadControlFragment()
                : type == ContentType.DIY_STATUS_BAR ? new DiyStatusBarFragment() : new FavoriteDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("arg_type", type == null ? ContentType.NO_VALUE.getTypeId() : type.getTypeId());
        fragment.setArguments(bundle);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return pages.count();
    }

    /** The kinds shown, one a page. */
    public static final class Pages implements CountProvider {
        public final List<ContentType> types;

        public Pages(List<ContentType> types) {
            this.types = types;
        }

        @Override
        public int count() {
            return types.size();
        }
    }
}
