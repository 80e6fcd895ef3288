/*
 * Groups the twenty-five views in one object so they can be passed around as a unit. The
 * constructor takes them in the same alphabetical order as the fields and stores each one
 * unchanged. Nothing is looked up, checked or copied, so a null argument stays null in its field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elbelix.plugin.views.RoundedCornerImageView;

/**
 * The views of view_diy_control_preview that the DIY control preview restyles.
 */
public final class DiyControlViews {
    /**
     * Every field is public and final: it is fixed at construction and read directly, with no
     * getters.
     */
    public final ImageView actionAirplane;
    public final ImageView actionBluetooth;
    public final ImageView actionData;
    public final ImageView actionWifi;
    public final ImageView autoRotate;
    public final ImageView battery;
    /**
     * bg is the only field typed as RoundedCornerImageView, so callers reach that type's members
     * without a cast.
     */
    public final RoundedCornerImageView bg;
    public final View brightnessPanel;
    public final ImageView calculator;
    public final ImageView camera;
    public final ImageView flashlight;
    /**
     * focusPanel, musicPanel, networkPanel and previewContent are typed ConstraintLayout, while
     * brightnessPanel, volumePanel and mute are plain View. Only the former expose
     * ConstraintLayout members directly.
     */
    public final ConstraintLayout focusPanel;
    public final ImageView focusText;
    public final ConstraintLayout musicPanel;
    /**
     * The two music fields are the only TextViews, so they are the only views here whose text can
     * be set without a cast.
     */
    public final TextView musicSubtitle;
    public final TextView musicTitle;
    public final View mute;
    public final ConstraintLayout networkPanel;
    public final ConstraintLayout previewContent;
    public final ImageView record;
    public final ImageView recording;
    public final ImageView screenshot;
    public final ImageView setup;
    public final ImageView timing;
    public final View volumePanel;

    /**
     * Arguments are positional and many share the type ImageView. Swapping two of them still
     * compiles, but the wrong view would then be restyled, so callers must follow this exact
     * order.
     */
    public DiyControlViews(ImageView actionAirplane, ImageView actionBluetooth, ImageView actionData, ImageView actionWifi,
                           ImageView autoRotate, ImageView battery, RoundedCornerImageView bg, View brightnessPanel,
                           ImageView calculator, ImageView camera, ImageView flashlight, ConstraintLayout focusPanel,
                           ImageView focusText, ConstraintLayout musicPanel, TextView musicSubtitle, TextView musicTitle,
                           View mute, ConstraintLayout networkPanel, ConstraintLayout previewContent, ImageView record,
                           ImageView recording, ImageView screenshot, ImageView setup, ImageView timing, View volumePanel) {
        this.actionAirplane = actionAirplane;
        this.actionBluetooth = actionBluetooth;
        this.actionData = actionData;
        this.actionWifi = actionWifi;
        this.autoRotate = autoRotate;
        this.battery = battery;
        this.bg = bg;
        this.brightnessPanel = brightnessPanel;
        this.calculator = calculator;
        this.camera = camera;
        this.flashlight = flashlight;
        this.focusPanel = focusPanel;
        this.focusText = focusText;
        this.musicPanel = musicPanel;
        this.musicSubtitle = musicSubtitle;
        this.musicTitle = musicTitle;
        this.mute = mute;
        this.networkPanel = networkPanel;
        this.previewContent = previewContent;
        this.record = record;
        this.recording = recording;
        this.screenshot = screenshot;
        this.setup = setup;
        this.timing = timing;
        this.volumePanel = volumePanel;
    }
}
