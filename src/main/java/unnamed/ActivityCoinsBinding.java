/*
 * Inflates activity_coins with no parent and resolves each view by id once into final fields. The
 * findViewById results are not checked, so a missing id leaves a null field or a null slot in
 * packs.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.themekit.widgets.themes.R;

/**
 * View binding of activity_coins: the balance, the five coin packs, the daily coins, the reward
 * video, share, Facebook, Discord and close buttons.
 */
public final class ActivityCoinsBinding {
    public final View root;
    public final TextView coins;
    public final TextView[] packs;
    public final TextView daily;
    public final TextView watchVideo;
    public final TextView share;
    public final TextView followFacebook;
    public final TextView joinDiscord;
    public final View close;

    private ActivityCoinsBinding(View root) {
        this.root = root;
        coins = root.findViewById(R.id.coins);
        // The array order follows the id names 200, 500, 1000, 2800 and 6000. Code that indexes
        // packs 0 to 4 depends on this order, so a new pack must be added at the matching
        // position.
        packs = new TextView[]{root.findViewById(R.id.coins_pack_200), root.findViewById(R.id.coins_pack_500),
                root.findViewById(R.id.coins_pack_1000), root.findViewById(R.id.coins_pack_2800), root.findViewById(R.id.coins_pack_6000)};
        daily = root.findViewById(R.id.coins_daily);
        watchVideo = root.findViewById(R.id.coins_video);
        share = root.findViewById(R.id.coins_share);
        followFacebook = root.findViewById(R.id.coins_follow_facebook);
        joinDiscord = root.findViewById(R.id.coins_join_discord);
        close = root.findViewById(R.id.close);
    }

    public static ActivityCoinsBinding inflate(LayoutInflater inflater) {
        // Inflation has no parent, so the returned root is detached until the caller attaches it.
        return new ActivityCoinsBinding(inflater.inflate(R.layout.activity_coins, null, false));
    }
}
