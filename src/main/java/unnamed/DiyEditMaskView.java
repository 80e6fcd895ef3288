/*
 * Editable mask view for a DIY editor. The constructor inflates the mask layout into itself, binds
 * its four child views into a LayoutDiyEditMaskBinding and attaches a drag listener to the content
 * image. applyMode then sets the add button's visibility and the view's enabled, clickable and
 * focusable state from the mode and the custom flag. The content URLs, map index, Lottie size and
 * change flag are only stored and returned here, through setters and getters.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.live.wallpaper.theme.background.launcher.free.view.MaskRelativeLayout;
import com.themekit.widgets.themes.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DiyEditMaskView extends MaskRelativeLayout implements DiyEditable {
    /**
     * Assigned only when all four child views are found; otherwise the constructor ends by
     * throwing, so a built view always has it.
     */
    public final LayoutDiyEditMaskBinding binding;
    /**
     * Last mode given to applyMode or setCurrentMode; setCurrentMode stores it without touching
     * the views.
     */
    public int currentMode;
    /**
     * Read only by applyMode, so a change shows only after applyMode runs again.
     */
    public boolean custom;
    public int mapIndex;
    public String contentUrl;
    public String lastSaveContentUrl;
    public int lottieWidth;
    public int lottieHeight;
    public MaskCallback pendingCallback;
    public boolean change;

    public DiyEditMaskView(Context context) {
        super(context, null);
        // With attachToRoot false, inflate returns the layout's own root, which is cast to
        // MaskRelativeLayout below and added here by hand.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_diy_edit_mask, this, false);
        addView(view);
        // Binds the child views by hand; a missing one ends in an exception naming its id.
        int missingId = R.id.add;
        ImageView add = (ImageView) ViewFinder.findChildViewById(R.id.add, view);
        if (add != null) {
            // missingId moves forward before each lookup, so a failure names the first view that
            // was absent.
            missingId = R.id.border;
            ImageView border = (ImageView) ViewFinder.findChildViewById(R.id.border, view);
            if (border != null) {
                // The inflated root itself must be a MaskRelativeLayout; otherwise this cast
                // throws ClassCastException.
                MaskRelativeLayout root = (MaskRelativeLayout) view;
                missingId = R.id.content;
                ImageView content = (ImageView) ViewFinder.findChildViewById(R.id.content, view);
                if (content != null) {
                    missingId = R.id.content_layout;
                    FrameLayout contentLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.content_layout, view);
                    if (contentLayout != null) {
                        binding = new LayoutDiyEditMaskBinding(add, border, root, content, contentLayout);
                        // Only the content image takes drag events, and the listener gets this
                        // view.
                        content.setOnDragListener(new MaskDragListener(this));
                        return;
                    }
                }
            }
        }
        Failures.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        // Makes this path end in a throw, so the final binding field needs no assignment here.
        throw null;
    }

    /**
     * Any mode other than 0, 1 or 2 is stored but leaves the views unchanged.
     */
    public final void applyMode(int mode) {
        // The mode is stored before the switch, so even an unknown mode changes getCurrentMode.
        currentMode = mode;
        // Mode 0 stays enabled whatever custom is, mode 1 ties enabled and the add button to
        // custom, and mode 2 turns everything off. For example, custom=false in mode 1 gives a
        // hidden add button and a disabled view.
        switch (mode) {
            case 0:
                binding.add.setVisibility(View.GONE);
                setEnabled(true);
                setClickable(custom);
                setFocusable(custom);
                return;
            case 1:
                binding.add.setVisibility(custom ? View.VISIBLE : View.GONE);
                setEnabled(custom);
                setClickable(custom);
                setFocusable(custom);
                return;
            case 2:
                binding.add.setVisibility(View.GONE);
                setEnabled(false);
                setClickable(false);
                setFocusable(false);
                return;
        }
    }

    public final void setContentUrl(@Nullable String s) { this.contentUrl = s; }

    public final void setLastSaveContentUrl(@Nullable String s) { this.lastSaveContentUrl = s; }

    public final void setCustom(boolean b) { this.custom = b; }

    public final void setMapIndex(int i) { this.mapIndex = i; }

    public final void setChange(boolean b) { this.change = b; }

    public final void setCurrentMode(int i) { this.currentMode = i; }

    public final void setLottieHeight(int i) { this.lottieHeight = i; }

    public final void setLottieWidth(int i) { this.lottieWidth = i; }

    @Nullable
    public final String getContentUrl() { return this.contentUrl; }

    @Nullable
    public final String getLastSaveContentUrl() { return this.lastSaveContentUrl; }

    public final boolean getCustom() { return this.custom; }

    public final int getMapIndex() { return this.mapIndex; }

    public final boolean getChange() { return this.change; }

    public final int getLottieHeight() { return this.lottieHeight; }

    public final int getLottieWidth() { return this.lottieWidth; }

    @NotNull
    public final LayoutDiyEditMaskBinding getBinding() { return this.binding; }

    /**
     * Rotates this whole view, border and add button included, not only the content image.
     */
    public final void setRotationDegrees(float f) { setRotation(f); }

    public final int getCurrentMode() { return currentMode; }
}
