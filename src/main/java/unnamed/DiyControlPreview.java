/*
 * Builds a preview of a control panel from an inflated layout and restyles it from a
 * DiyControlUserConfig. The constructor binds every required child into a DiyControlViews holder,
 * or throws naming the first child it cannot find. applyUserConfig compares the incoming config
 * with the last one it applied and redoes only the work whose inputs changed: the background
 * image, the text and mute tint, and the tinted shape and background drawables. It caches the
 * tinted drawables in fields and hands each view a copy. onSizeChanged scales and shifts
 * previewContent so a 230 by 505 dp design fits the view.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elbelix.plugin.views.RoundedCornerImageView;
import com.elbelix.widget.wallpaper.centercontroller.models.DiyControlUserConfig;
import com.elbelix.widget.wallpaper.centercontroller.views.SeekBarControlView;
import com.themekit.widgets.themes.R;

public final class DiyControlPreview extends FrameLayout {
    /**
     * Drawable cache filled by applyUserConfig and null until its first call; views receive copies
     * made by copyDrawable rather than these fields directly.
     */
    public Drawable shapeIcon;
    public Drawable shapeIconOn;
    public Drawable shapeIconOff;
    public Drawable controlBackground;
    public Drawable focusBackground;
    public Drawable soundSlideBackground;
    public Drawable soundSlideTinted;
    /**
     * Assigned only on the success path of the constructor, so any constructed instance has every
     * child bound.
     */
    public final DiyControlViews views;
    /**
     * The config last applied; applyUserConfig diffs against it field by field.
     */
    public DiyControlUserConfig userConfig;

    public DiyControlPreview(Context context) {
        super(context, null, 0);
        // With attachToRoot false the inflated root itself is returned (the parent only supplies
        // layout params), so it can be searched and cast, then added explicitly.
        View root = LayoutInflater.from(context).inflate(R.layout.view_diy_control_preview, this, false);
        addView(root);
        // Each required child is looked up in turn; the first missing one is reported by its id
        int missingId;
        // Any break jumps past the return to the error path, with missingId still holding the id
        // just looked up; if action_bluetooth is absent, the message names action_bluetooth.
        lookup:
        {
            missingId = R.id.action_airplane;
            ImageView actionAirplane = (ImageView) ViewFinder.findChildView(R.id.action_airplane, root);
            if (actionAirplane == null) {
                break lookup;
            }
            missingId = R.id.action_bluetooth;
            ImageView actionBluetooth = (ImageView) ViewFinder.findChildView(R.id.action_bluetooth, root);
            if (actionBluetooth == null) {
                break lookup;
            }
            missingId = R.id.action_data;
            ImageView actionData = (ImageView) ViewFinder.findChildView(R.id.action_data, root);
            if (actionData == null) {
                break lookup;
            }
            missingId = R.id.action_wifi;
            ImageView actionWifi = (ImageView) ViewFinder.findChildView(R.id.action_wifi, root);
            if (actionWifi == null) {
                break lookup;
            }
            missingId = R.id.auto_rotate;
            ImageView autoRotate = (ImageView) ViewFinder.findChildView(R.id.auto_rotate, root);
            if (autoRotate == null) {
                break lookup;
            }
            missingId = R.id.battery;
            ImageView battery = (ImageView) ViewFinder.findChildView(R.id.battery, root);
            if (battery == null) {
                break lookup;
            }
            missingId = R.id.bg;
            RoundedCornerImageView bg = (RoundedCornerImageView) ViewFinder.findChildView(R.id.bg, root);
            if (bg == null) {
                break lookup;
            }
            missingId = R.id.brightness_panel;
            SeekBarControlView brightnessPanel = (SeekBarControlView) ViewFinder.findChildView(R.id.brightness_panel, root);
            if (brightnessPanel == null) {
                break lookup;
            }
            missingId = R.id.calculator;
            ImageView calculator = (ImageView) ViewFinder.findChildView(R.id.calculator, root);
            if (calculator == null) {
                break lookup;
            }
            missingId = R.id.camera;
            ImageView camera = (ImageView) ViewFinder.findChildView(R.id.camera, root);
            if (camera == null) {
                break lookup;
            }
            missingId = R.id.flashlight;
            ImageView flashlight = (ImageView) ViewFinder.findChildView(R.id.flashlight, root);
            if (flashlight == null) {
                break lookup;
            }
            missingId = R.id.focus_icon;
            // focus_icon, music_next, music_play and music_previous are required to exist but are
            // not kept in the holder.
            if (ViewFinder.findChildView(R.id.focus_icon, root) == null) {
                break lookup;
            }
            missingId = R.id.focus_panel;
            ConstraintLayout focusPanel = (ConstraintLayout) ViewFinder.findChildView(R.id.focus_panel, root);
            if (focusPanel == null) {
                break lookup;
            }
            missingId = R.id.focus_text;
            ImageView focusText = (ImageView) ViewFinder.findChildView(R.id.focus_text, root);
            if (focusText == null) {
                break lookup;
            }
            missingId = R.id.music_next;
            if (ViewFinder.findChildView(R.id.music_next, root) == null) {
                break lookup;
            }
            missingId = R.id.music_panel;
            ConstraintLayout musicPanel = (ConstraintLayout) ViewFinder.findChildView(R.id.music_panel, root);
            if (musicPanel == null) {
                break lookup;
            }
            missingId = R.id.music_play;
            if (ViewFinder.findChildView(R.id.music_play, root) == null) {
                break lookup;
            }
            missingId = R.id.music_previous;
            if (ViewFinder.findChildView(R.id.music_previous, root) == null) {
                break lookup;
            }
            missingId = R.id.music_subtitle;
            TextView musicSubtitle = (TextView) ViewFinder.findChildView(R.id.music_subtitle, root);
            if (musicSubtitle == null) {
                break lookup;
            }
            missingId = R.id.music_title;
            TextView musicTitle = (TextView) ViewFinder.findChildView(R.id.music_title, root);
            if (musicTitle == null) {
                break lookup;
            }
            missingId = R.id.mute;
            ImageView mute = (ImageView) ViewFinder.findChildView(R.id.mute, root);
            if (mute == null) {
                break lookup;
            }
            missingId = R.id.network_panel;
            ConstraintLayout networkPanel = (ConstraintLayout) ViewFinder.findChildView(R.id.network_panel, root);
            if (networkPanel == null) {
                break lookup;
            }
            missingId = R.id.preview_content;
            ConstraintLayout previewContent = (ConstraintLayout) ViewFinder.findChildView(R.id.preview_content, root);
            if (previewContent == null) {
                break lookup;
            }
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            missingId = R.id.record;
            ImageView record = (ImageView) ViewFinder.findChildView(R.id.record, root);
            if (record == null) {
                break lookup;
            }
            missingId = R.id.recording;
            ImageView recording = (ImageView) ViewFinder.findChildView(R.id.recording, root);
            if (recording == null) {
                break lookup;
            }
            missingId = R.id.screenshot;
            ImageView screenshot = (ImageView) ViewFinder.findChildView(R.id.screenshot, root);
            if (screenshot == null) {
                break lookup;
            }
            missingId = R.id.setup;
            ImageView setup = (ImageView) ViewFinder.findChildView(R.id.setup, root);
            if (setup == null) {
                break lookup;
            }
            missingId = R.id.timing;
            ImageView timing = (ImageView) ViewFinder.findChildView(R.id.timing, root);
            if (timing == null) {
                break lookup;
            }
            missingId = R.id.volume_panel;
            SeekBarControlView volumePanel = (SeekBarControlView) ViewFinder.findChildView(R.id.volume_panel, root);
            if (volumePanel == null) {
                break lookup;
            }
            views = new DiyControlViews(actionAirplane, actionBluetooth, actionData, actionWifi, autoRotate,
                    battery, bg, brightnessPanel, calculator, camera,
                    flashlight, focusPanel, focusText, musicPanel, musicSubtitle,
                    musicTitle, mute, networkPanel, previewContent,
                    record, recording, screenshot, setup, timing,
                    volumePanel);
            // Starting config with every default: shape 0, the default colors and no image. A
            // later config that differs from it reloads the image or applies the colors.
            userConfig = new DiyControlUserConfig();
            // Runs after views is assigned, just before the return that skips the error path.
            brightnessPanel.setInteractionEnabled(false);
            volumePanel.setInteractionEnabled(false);
            return;
        }
        // BindingErrors.missingView throws. The throw after it lets the compiler see that
        // the constructor cannot finish with the final field views unassigned.
        BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        throw null;
    }

    /**
     * Each step is gated on a difference from this.userConfig. On a first call with a default
     * config, nothing differs, so no image load or font tint happens; but shapeIcon is still null,
     * so every drawable is built and assigned.
     */
    public final void applyUserConfig(DiyControlUserConfig config) {
        boolean shapeChanged = config.getShape() != this.userConfig.getShape();
        boolean svgChanged = !Intrinsics.areEqual(config.getSvgColor(), this.userConfig.getSvgColor());
        boolean bgChanged = !Intrinsics.areEqual(config.getBackgroundImage(), this.userConfig.getBackgroundImage());
        DiyControlViews views = this.views;
        if (bgChanged) {
            // The image is reloaded only when the background image value differs.
            ControllerHelper.loadImageWithWatermark(views.bg, config.getBackgroundImage(), false);
        }
        if (!Intrinsics.areEqual(config.getFontColor(), this.userConfig.getFontColor())) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // font and svg colors must be valid color strings.
            int color = Color.parseColor(config.getFontColor());
            views.musicSubtitle.setTextColor(color);
            views.musicTitle.setTextColor(color);
            ((ImageView) views.mute).setImageTintList(ColorStateList.valueOf(Color.parseColor(config.getFontColor())));
        }
        // The null check on shapeIcon forces a build on the first call. It also forces a rebuild
        // on every call while getDiyControlDrawable keeps returning null.
        if (config.getShape() != this.userConfig.getShape() || !Intrinsics.areEqual(config.getSvgColor(), this.userConfig.getSvgColor()) || this.shapeIcon == null) {
            int shape = config.getShape();
            String tint = config.getSvgColor();
            Context context = getContext();
            Drawable shapeIcon = ControllerHelper.getDiyControlDrawable(shape, context);
            this.shapeIcon = shapeIcon != null ? DrawableTints.tint(shapeIcon, Color.parseColor(tint)) : null;
            // The on and off icons depend only on the shape and fixed colors, so a change to svg
            // color alone keeps them. For example, a new svg color rebuilds shapeIcon,
            // controlBackground, focusBackground and soundSlideBackground, but not these two.
            if (this.shapeIconOn == null || shapeChanged) {
                Context context2 = getContext();
                Drawable shapeIconOn = ControllerHelper.getDiyControlDrawable(shape, context2);
                this.shapeIconOn = shapeIconOn != null ? DrawableTints.tint(shapeIconOn, Color.parseColor(DiyColors.shapeIconOnColor)) : null;
            }
            if (this.shapeIconOff == null || shapeChanged) {
                Context context3 = getContext();
                Drawable shapeIconOff = ControllerHelper.getDiyControlDrawable(shape, context3);
                this.shapeIconOff = shapeIconOff != null ? DrawableTints.tint(shapeIconOff, Color.parseColor(DiyColors.shapeIconOffColor)) : null;
            }
            // These three backgrounds are tinted with the svg color and do not depend on the
            // shape, so a shape change alone keeps them.
            if (this.controlBackground == null || svgChanged) {
                Context context4 = getContext();
                Drawable controlBg = ControllerHelper.getMutableDrawable(R.drawable.diy_home_control_bg, context4);
                this.controlBackground = controlBg != null ? DrawableTints.tint(controlBg, Color.parseColor(tint)) : null;
            }
            if (this.focusBackground == null || svgChanged) {
                Context context5 = getContext();
                Drawable focusBg = ControllerHelper.getMutableDrawable(R.drawable.diy_home_second_bg_focus, context5);
                this.focusBackground = focusBg != null ? DrawableTints.tint(focusBg, Color.parseColor(tint)) : null;
            }
            if (this.soundSlideBackground == null || svgChanged) {
                Context context6 = getContext();
                Drawable soundBg = ControllerHelper.getMutableDrawable(R.drawable.diy_common_home_sound_slide, context6);
                this.soundSlideBackground = soundBg != null ? DrawableTints.tint(soundBg, Color.parseColor(tint)) : null;
            }
            // This drawable depends on neither shape nor svg color, so it is built once and
            // retried only while it is null.
            if (this.soundSlideTinted == null) {
                Context context7 = getContext();
                Drawable soundFill = ControllerHelper.getMutableDrawable(R.drawable.diy_common_home_sound_slide, context7);
                this.soundSlideTinted = soundFill != null ? DrawableTints.tint(soundFill, Color.parseColor(DiyColors.soundSlideTintColor)) : null;
            }
            // Every view gets its own copy because a Drawable instance holds one set of bounds and
            // one callback, so one instance cannot back several views.
            views.actionAirplane.setBackground(copyDrawable(this.shapeIcon));
            views.actionBluetooth.setBackground(copyDrawable(this.shapeIcon));
            views.focusPanel.setBackground(copyDrawable(this.shapeIcon));
            views.actionWifi.setBackground(copyDrawable(this.shapeIcon));
            views.actionData.setBackground(copyDrawable(this.shapeIcon));
            views.musicPanel.setBackground(copyDrawable(this.shapeIcon));
            views.autoRotate.setBackground(copyDrawable(this.shapeIcon));
            views.battery.setBackground(copyDrawable(this.shapeIcon));
            views.calculator.setBackground(copyDrawable(this.shapeIcon));
            views.camera.setBackground(copyDrawable(this.shapeIcon));
            views.flashlight.setBackground(copyDrawable(this.shapeIcon));
            views.setup.setBackground(copyDrawable(this.shapeIconOn));
            views.record.setBackground(copyDrawable(this.shapeIconOff));
            views.recording.setBackground(copyDrawable(this.shapeIconOff));
            views.screenshot.setBackground(copyDrawable(this.shapeIconOff));
            views.timing.setBackground(copyDrawable(this.controlBackground));
            views.networkPanel.setBackground(copyDrawable(this.controlBackground));
            views.focusText.setBackground(copyDrawable(this.focusBackground));
            ((SeekBarControlView) views.brightnessPanel).configure(42, 92, Integer.valueOf(R.drawable.diy_home_light_icon), Integer.valueOf(R.drawable.diy_home_light_icon), copyDrawable(this.soundSlideTinted), copyDrawable(this.soundSlideBackground));
            ((SeekBarControlView) views.volumePanel).configure(72, 92, Integer.valueOf(R.drawable.diy_common_home_sound_big), Integer.valueOf(R.drawable.diy_common_home_sound_big), copyDrawable(this.soundSlideTinted), copyDrawable(this.soundSlideBackground));
        }
        // Stored last, so an exception thrown above (such as a bad color string) leaves the old
        // config in place and the same differences are found again on the next call.
        this.userConfig = config;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width or height would give a scale of 0, so sizes before layout are ignored.
        if (w <= 0 || h <= 0) {
            return;
        }
        Context context = getContext();
        // dp values are converted to pixels and truncated to whole pixels; at density 2 the base
        // is 460 by 1010 px and one dp is 2 px.
        float baseWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 230.0f, context.getResources().getDisplayMetrics());
        Context context2 = getContext();
        float baseHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 505.0f, context2.getResources().getDisplayMetrics());
        // Fits the base into the view with a 2 percent margin. At density 2 a 400 by 800 view
        // gives min(0.870, 0.792) times 0.98, which is about 0.776.
        float scale = Math.min(w / baseWidth, h / baseHeight) * 0.98f;
        Context context3 = getContext();
        float oneDpPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, context3.getResources().getDisplayMetrics());
        View previewContent = this.views.previewContent;
        // With the pivot at the top left, scaling shrinks the content toward that corner. The
        // translations then move it by half of the size removed. Continuing the example, the
        // removed fraction is 0.224, so x = 460 × 0.224 / 2 − 2 ≈ 49.5 px and y = 1010 × 0.224 / 2
        // ≈ 113 px.
        previewContent.setPivotX(0.0f);
        previewContent.setPivotY(0.0f);
        previewContent.setScaleX(scale);
        previewContent.setScaleY(scale);
        float removedScaleFraction = 1.0f - scale;
        previewContent.setTranslationX((baseWidth * removedScaleFraction) / 2.0f - oneDpPx);
        previewContent.setTranslationY((baseHeight * removedScaleFraction) / 2.0f);
    }

    // Returns an independent mutable copy, falling back to mutating the drawable itself
    public static Drawable copyDrawable(Drawable drawable) {
        // newDrawable shares the constant state with the source, and mutate gives the copy its own
        // state, so tinting one copy leaves the others and the cached field unchanged.
        try {
            if (drawable != null) {
                Drawable.ConstantState constantState = drawable.getConstantState();
                if (constantState != null) {
                    Drawable copy = constantState.newDrawable();
                    if (copy != null) {
                        Drawable mutableCopy = copy.mutate();
                        if (mutableCopy != null) {
                            return mutableCopy;
                        }
                    }
                }
            }
            // A null input returns null, and the view it is passed to gets a null background.
            if (drawable == null) {
                return null;
            }
            // Reached only when no constant state or copy is available; the original instance is
            // mutated and returned, so callers then share it.
            drawable = drawable.mutate();
        } catch (Throwable th) {
            // the drawable is returned as it is
        }
        return drawable;
    }
}
