/*
 * Renders one center-controller tile in either of two lists, and the fixed type number decides
 * everything. Types 0 to 5 are the "add" variants owned by a ControllerBinder; 6 to 10 and any
 * other value are the grid variants owned by a HomeControllerAdapter. getLayoutId picks the
 * layout, bindViews looks up that layout's child views and stores them in a binding object of a
 * type-specific class, and bind casts that binding back and fills it from a
 * HomeCenterControllerModel. bind needs bindViews to have run first: with a null binding it
 * returns without touching any view. Theme images, colors and sizes come from shared singletons
 * and static helpers.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elbelix.widget.wallpaper.centercontroller.models.ControllerVisualLayer;
import com.elbelix.widget.wallpaper.centercontroller.models.DiyControllerConfigModel;
import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerModel;
import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerType;
import com.elbelix.widget.wallpaper.centercontroller.models.MyControllerConfigModel;
import com.elbelix.widget.wallpaper.centercontroller.models.MyControllerJsonConfig;
import com.elbelix.widget.wallpaper.centercontroller.models.SubIconItem;
import com.elbelix.widget.wallpaper.centercontroller.views.AnimationImageView;
import com.elbelix.widget.wallpaper.centercontroller.views.SeekBarControlView;
import com.themekit.widgets.themes.R;

import java.util.List;

/**
 * The type value is read independently by three switches in getLayoutId, bindViews and bind. All
 * three must agree on the layout, the binding class and which view sits in which binding field, so
 * a new type needs a matching case in each of them.
 */
public final class CenterControllerHolder extends BaseItemHolder {
    /**
     * Holds a different class per type: ControllerItemBinding, ComponentBuilder, PaletteMultiHolder,
     * MusicItemBinding, FetchInstance, LaunchAppItemBinding, GridToggleBinding, DialogDatePickBinding
     * or MultiTypeHolder3. It stays null when bindViews stopped at a missing view, and bindData
     * then does nothing.
     */
    public Object binding;
    /**
     * Fixed at construction. The values 0 to 10 select a specific layout, and every other value,
     * negative ones included, falls to the vertical seek-bar grid branch in all three switches.
     */
    public final int type;
    /**
     * Cast in bind to ControllerBinder for types 0 to 5 and to HomeControllerAdapter for every
     * other type. Passing an owner of the other kind throws ClassCastException on the first bind.
     * The same reference is also handed to every listener that bind builds.
     */
    public final BaseListAdapter owner;

    /**
     * Only stores its arguments and looks up no views, so binding stays null until bindViews runs
     * to completion.
     */
    public CenterControllerHolder(BaseListAdapter ownerRef, int type) {
        super(0);
        this.type = type;
        this.owner = ownerRef;
    }

    /**
     * Types 0 to 5 give the item_add_* layouts and 6 to 10 the item_grid_* layouts, in the same
     * order: launcher app, do not disturb, minimum single, music, network group. Type 5 and every
     * value outside 0 to 10 get a seek-bar layout. Each case in bindViews expects exactly the
     * child IDs of the layout chosen here for the same type.
     */
    @Override
    public int getLayoutId() {
        switch (type) {
            case 0: return R.layout.item_add_launcher_app;
            case 1: return R.layout.item_add_do_not_disturb;
            case 2: return R.layout.item_add_minimum_single;
            case 3: return R.layout.item_add_music;
            case 4: return R.layout.item_add_network_group;
            case 5: return R.layout.item_add_seekbar_vertical;
            case 6: return R.layout.item_grid_launcher_app;
            case 7: return R.layout.item_grid_do_not_disturb;
            case 8: return R.layout.item_grid_minimum_single;
            case 9: return R.layout.item_grid_music;
            case 10: return R.layout.item_grid_network_group;
            default: return R.layout.item_grid_seekbar_vertical;
        }
    }

    /**
     * Every branch follows one pattern: read itemView and return if it is null, then look up each
     * required child in a fixed order and stop at the first missing one after logging its resource
     * name. The binding is assigned only after all lookups succeed, so a layout with a missing
     * child never produces a half-filled binding. A failed lookup leaves binding at whatever it
     * held before, which is null on a fresh holder.
     */
    @Override
    public void bindViews() {
        switch (type) {
            case 0: {
                // The null check has to come before any lookup, because the lookups and the error
                // messages below both dereference itemView.
                View itemView = this.itemView;
                if (itemView == null) return;
                ImageView delete = (ImageView) ViewFinder.findChildViewById(R.id.delete, itemView);
                if (delete == null) {
                    // getResourceName turns the numeric ID into its readable package:type/name
                    // form for the log. The method then returns at once, so the later lookups in
                    // this branch are skipped and binding is not assigned.
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.delete));
                    return;
                }
                ImageView img = (ImageView) ViewFinder.findChildViewById(R.id.img, itemView);
                if (img == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.img));
                    return;
                }
                ConstraintLayout itemLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.item_layout, itemView);
                if (itemLayout == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.item_layout));
                    return;
                }
                TextView name = (TextView) ViewFinder.findChildViewById(R.id.name, itemView);
                if (name == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.name));
                    return;
                }
                // The cast also checks that the inflated root is a ConstraintLayout; a layout with
                // a different root type throws ClassCastException here, after all child lookups
                // have already passed.
                ConstraintLayout root = (ConstraintLayout) itemView;
                // Which view lands in which ControllerItemBinding field depends on the constructor
                // used. For this type, bindData reads the item layout from containerView and the
                // icon from contentView. Type 5 finds the seek bar in containerView and the item
                // layout in contentView.
                binding = new ControllerItemBinding(delete, img, itemLayout, name, 1);
                break;
            }
            case 1: {
                View itemView = this.itemView;
                if (itemView == null) return;
                ImageView delete = (ImageView) ViewFinder.findChildViewById(R.id.delete, itemView);
                if (delete == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.delete));
                    return;
                }
                // disturb_text is looked up as an ImageView. bind later either shows a themed text
                // image in it or hides it, depending on the static DIY config flag.
                ImageView disturbText = (ImageView) ViewFinder.findChildViewById(R.id.disturb_text, itemView);
                if (disturbText == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.disturb_text));
                    return;
                }
                AnimationImageView doNotDisturb = (AnimationImageView) ViewFinder.findChildViewById(R.id.doNotDisturb, itemView);
                if (doNotDisturb == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.doNotDisturb));
                    return;
                }
                ConstraintLayout itemLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.item_layout, itemView);
                if (itemLayout == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.item_layout));
                    return;
                }
                TextView name = (TextView) ViewFinder.findChildViewById(R.id.name, itemView);
                if (name == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.name));
                    return;
                }
                ConstraintLayout root = (ConstraintLayout) itemView;
                // bind reads this object through its deleteView, textImageView, animationView,
                // layoutView and nameView fields.
                binding = new ComponentBuilder(delete, disturbText, doNotDisturb, itemLayout, name);
                break;
            }
            case 2: {
                View itemView = this.itemView;
                if (itemView == null) return;
                // The minimum-single add layout holds both an animated view and a static image.
                // bind for this type always shows the static one and hides the animation.
                AnimationImageView animation = (AnimationImageView) ViewFinder.findChildViewById(R.id.animation, itemView);
                if (animation == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.animation));
                    return;
                }
                ImageView delete = (ImageView) ViewFinder.findChildViewById(R.id.delete, itemView);
                if (delete == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.delete));
                    return;
                }
                ImageView img = (ImageView) ViewFinder.findChildViewById(R.id.img, itemView);
                if (img == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.img));
                    return;
                }
                ConstraintLayout itemLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.item_layout, itemView);
                if (itemLayout == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.item_layout));
                    return;
                }
                TextView name = (TextView) ViewFinder.findChildViewById(R.id.name, itemView);
                if (name == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.name));
                    return;
                }
                Object sharedInstance = PaletteMultiHolder.sharedInstance;
                ConstraintLayout root = (ConstraintLayout) itemView;
                // PaletteMultiHolder is a generic holder whose fields take different views per
                // type. bind for type 2 reads primary as the animation view, secondary as the
                // delete button, tertiary as the image, quaternary as the item layout and extra as
                // the name. Type 9 fills the same fields with other views, so the casts in bind
                // must follow the type and not the field name.
                binding = new PaletteMultiHolder(animation, delete, img, itemLayout, name, 13);
                break;
            }
            case 3: {
                View itemView = this.itemView;
                if (itemView == null) return;
                ImageView background = (ImageView) ViewFinder.findChildViewById(R.id.background, itemView);
                if (background == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.background));
                    return;
                }
                ImageView delete = (ImageView) ViewFinder.findChildViewById(R.id.delete, itemView);
                if (delete == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.delete));
                    return;
                }
                ConstraintLayout itemLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.item_layout, itemView);
                if (itemLayout == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.item_layout));
                    return;
                }
                // The music_controller and music_info children are groups of views. Each is found
                // as a plain View and wrapped by its own binding helper before the outer binding
                // is built, so a missing group stops the branch before its helper is called.
                View musicControllerView = ViewFinder.findChildViewById(R.id.music_controller, itemView);
                if (musicControllerView == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.music_controller));
                    return;
                }
                // Only the controller group is passed here. bind later reads its previousButton,
                // nextButton and playButton.
                MusicControllerBinding musicController = MusicControllerBinding.bind(musicControllerView);
                View musicInfoView = ViewFinder.findChildViewById(R.id.music_info, itemView);
                if (musicInfoView == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.music_info));
                    return;
                }
                // bind reads this wrapper's primary field as the artist text and secondary as the
                // song title.
                LiveInstallHelper musicInfo = LiveInstallHelper.bindSingerAndSong(musicInfoView);
                TextView name = (TextView) ViewFinder.findChildViewById(R.id.name, itemView);
                if (name == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.name));
                    return;
                }
                ConstraintLayout root = (ConstraintLayout) itemView;
                binding = new MusicItemBinding(background, delete, itemLayout, musicController, musicInfo, name);
                break;
            }
            case 4: {
                View itemView = this.itemView;
                if (itemView == null) return;
                ImageView airplane = (ImageView) ViewFinder.findChildViewById(R.id.airplane, itemView);
                if (airplane == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.airplane));
                    return;
                }
                ImageView background = (ImageView) ViewFinder.findChildViewById(R.id.background, itemView);
                if (background == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.background));
                    return;
                }
                ImageView blueTooth = (ImageView) ViewFinder.findChildViewById(R.id.blue_tooth, itemView);
                if (blueTooth == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.blue_tooth));
                    return;
                }
                ImageView delete = (ImageView) ViewFinder.findChildViewById(R.id.delete, itemView);
                if (delete == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.delete));
                    return;
                }
                ConstraintLayout itemLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.item_layout, itemView);
                if (itemLayout == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.item_layout));
                    return;
                }
                ImageView mobileData = (ImageView) ViewFinder.findChildViewById(R.id.mobile_data, itemView);
                if (mobileData == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.mobile_data));
                    return;
                }
                TextView name = (TextView) ViewFinder.findChildViewById(R.id.name, itemView);
                if (name == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.name));
                    return;
                }
                ImageView wifi = (ImageView) ViewFinder.findChildViewById(R.id.wifi, itemView);
                if (wifi == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.wifi));
                    return;
                }
                ConstraintLayout root = (ConstraintLayout) itemView;
                // FetchInstance is filled field by field rather than through a constructor. bind
                // type 4 reads these same eight fields, so a field not assigned here would be null
                // there.
                FetchInstance fetch = new FetchInstance();
                fetch.airplaneView = airplane;
                fetch.backgroundView = background;
                fetch.blueToothView = blueTooth;
                fetch.deleteView = delete;
                fetch.layoutView = itemLayout;
                fetch.mobileDataView = mobileData;
                fetch.nameView = name;
                fetch.wifiView = wifi;
                binding = fetch;
                break;
            }
            case 5: {
                View itemView = this.itemView;
                if (itemView == null) return;
                ImageView delete = (ImageView) ViewFinder.findChildViewById(R.id.delete, itemView);
                if (delete == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.delete));
                    return;
                }
                ConstraintLayout itemLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.item_layout, itemView);
                if (itemLayout == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.item_layout));
                    return;
                }
                TextView name = (TextView) ViewFinder.findChildViewById(R.id.name, itemView);
                if (name == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.name));
                    return;
                }
                // The seek bar is looked up last, so a layout missing both it and an earlier view
                // logs only the earlier one.
                SeekBarControlView seekBar = (SeekBarControlView) ViewFinder.findChildViewById(R.id.seek_bar, itemView);
                if (seekBar == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.seek_bar));
                    return;
                }
                ConstraintLayout root = (ConstraintLayout) itemView;
                // This ControllerItemBinding constructor stores the seek bar and the item layout in
                // the opposite fields from type 0; bindData type 5 depends on that.
                binding = new ControllerItemBinding(delete, itemLayout, name, seekBar);
                break;
            }
            case 6: {
                View itemView = this.itemView;
                if (itemView == null) return;
                ImageView delete = (ImageView) ViewFinder.findChildViewById(R.id.delete, itemView);
                if (delete == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.delete));
                    return;
                }
                ImageView img = (ImageView) ViewFinder.findChildViewById(R.id.img, itemView);
                if (img == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.img));
                    return;
                }
                ConstraintLayout itemLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.item_layout, itemView);
                if (itemLayout == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.item_layout));
                    return;
                }
                ConstraintLayout root = (ConstraintLayout) itemView;
                // The grid launcher tile has no name view, unlike type 0. bind reads deleteView,
                // iconView and itemLayout from this binding.
                binding = new LaunchAppItemBinding(delete, img, itemLayout);
                break;
            }
            case 7: {
                View itemView = this.itemView;
                if (itemView == null) return;
                ImageView delete = (ImageView) ViewFinder.findChildViewById(R.id.delete, itemView);
                if (delete == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.delete));
                    return;
                }
                ImageView disturbText = (ImageView) ViewFinder.findChildViewById(R.id.disturb_text, itemView);
                if (disturbText == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.disturb_text));
                    return;
                }
                AnimationImageView doNotDisturb = (AnimationImageView) ViewFinder.findChildViewById(R.id.doNotDisturb, itemView);
                if (doNotDisturb == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.doNotDisturb));
                    return;
                }
                ConstraintLayout itemLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.item_layout, itemView);
                if (itemLayout == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.item_layout));
                    return;
                }
                ConstraintLayout root = (ConstraintLayout) itemView;
                // Types 7 and 8 both build a GridToggleBinding but pass their views in a different
                // order. Here the delete button comes first, and bind type 7 finds the disturb
                // text in imageView and the do-not-disturb animation in animationView.
                binding = new GridToggleBinding(delete, disturbText, doNotDisturb, itemLayout);
                break;
            }
            case 8: {
                View itemView = this.itemView;
                if (itemView == null) return;
                AnimationImageView animation = (AnimationImageView) ViewFinder.findChildViewById(R.id.animation, itemView);
                if (animation == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.animation));
                    return;
                }
                ImageView delete = (ImageView) ViewFinder.findChildViewById(R.id.delete, itemView);
                if (delete == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.delete));
                    return;
                }
                ImageView img = (ImageView) ViewFinder.findChildViewById(R.id.img, itemView);
                if (img == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.img));
                    return;
                }
                ConstraintLayout itemLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.item_layout, itemView);
                if (itemLayout == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.item_layout));
                    return;
                }
                ConstraintLayout root = (ConstraintLayout) itemView;
                // Here the animation view comes first and the static image third. bind type 8
                // still reads them through animationView and imageView.
                binding = new GridToggleBinding(animation, delete, img, itemLayout);
                break;
            }
            case 9: {
                View itemView = this.itemView;
                if (itemView == null) return;
                ImageView background = (ImageView) ViewFinder.findChildViewById(R.id.background, itemView);
                if (background == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.background));
                    return;
                }
                ImageView delete = (ImageView) ViewFinder.findChildViewById(R.id.delete, itemView);
                if (delete == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.delete));
                    return;
                }
                ConstraintLayout itemLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.item_layout, itemView);
                if (itemLayout == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.item_layout));
                    return;
                }
                View musicControllerView = ViewFinder.findChildViewById(R.id.music_controller, itemView);
                if (musicControllerView == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.music_controller));
                    return;
                }
                MusicControllerBinding musicController = MusicControllerBinding.bind(musicControllerView);
                View musicInfoView = ViewFinder.findChildViewById(R.id.music_info, itemView);
                if (musicInfoView == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.music_info));
                    return;
                }
                LiveInstallHelper musicInfo = LiveInstallHelper.bindSingerAndSong(musicInfoView);
                ConstraintLayout root = (ConstraintLayout) itemView;
                // This is the same class as type 2, but for this type bind reads primary as the
                // background, secondary as the delete button, tertiary as the item layout,
                // quaternary as the music controls and extra as the music info. The grid music
                // layout has no name view.
                binding = new PaletteMultiHolder(background, delete, itemLayout, musicController, musicInfo, 15);
                break;
            }
            case 10: {
                View itemView = this.itemView;
                if (itemView == null) return;
                ImageView airplane = (ImageView) ViewFinder.findChildViewById(R.id.airplane, itemView);
                if (airplane == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.airplane));
                    return;
                }
                ImageView background = (ImageView) ViewFinder.findChildViewById(R.id.background, itemView);
                if (background == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.background));
                    return;
                }
                ImageView blueTooth = (ImageView) ViewFinder.findChildViewById(R.id.blue_tooth, itemView);
                if (blueTooth == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.blue_tooth));
                    return;
                }
                ImageView delete = (ImageView) ViewFinder.findChildViewById(R.id.delete, itemView);
                if (delete == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.delete));
                    return;
                }
                ConstraintLayout itemLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.item_layout, itemView);
                if (itemLayout == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.item_layout));
                    return;
                }
                ImageView mobileData = (ImageView) ViewFinder.findChildViewById(R.id.mobile_data, itemView);
                if (mobileData == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.mobile_data));
                    return;
                }
                ImageView wifi = (ImageView) ViewFinder.findChildViewById(R.id.wifi, itemView);
                if (wifi == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.wifi));
                    return;
                }
                ConstraintLayout root = (ConstraintLayout) itemView;
                // Unlike type 4, the grid network group has no name view, so a different binding
                // class holds the seven views, and bind reads them by field name.
                binding = new DialogDatePickBinding(airplane, background, blueTooth, delete, itemLayout, mobileData, wifi);
                break;
            }
            default: {
                View itemView = this.itemView;
                if (itemView == null) return;
                ImageView delete = (ImageView) ViewFinder.findChildViewById(R.id.delete, itemView);
                if (delete == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.delete));
                    return;
                }
                ConstraintLayout itemLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.item_layout, itemView);
                if (itemLayout == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.item_layout));
                    return;
                }
                SeekBarControlView seekBar = (SeekBarControlView) ViewFinder.findChildViewById(R.id.seek_bar, itemView);
                if (seekBar == null) {
                    ErrorLogger.error("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.seek_bar));
                    return;
                }
                ConstraintLayout root = (ConstraintLayout) itemView;
                // Handles type 11 and every other value. bind's default branch reads first as the
                // delete button, second as the item layout and third as the seek bar, matching the
                // order passed here.
                binding = new MultiTypeHolder3(delete, itemLayout, seekBar, 20);
                break;
            }
        }
    }

    /**
     * Each branch casts model to HomeCenterControllerModel and binding to the class bindViews
     * stored for the same type, then returns early if binding is null. A model of another class
     * throws ClassCastException before that check. Each branch sets its click listeners afresh on
     * every call, and setOnClickListener replaces any earlier one, so a reused holder does not
     * keep a previous model's click listener on the views it sets.
     */
    @Override
    public void bind(Object model) {
        switch (this.type) {
            case 0: {
                HomeCenterControllerModel data = (HomeCenterControllerModel) model;
                // Casting a null binding succeeds in Java, so the cast can come before the null
                // check below. A non-null binding of another class would throw here.
                ControllerItemBinding views = (ControllerItemBinding) this.binding;
                // A null binding means bindViews never completed for this holder, so the row is
                // left exactly as inflated.
                if (views == null) return;
                ConstraintLayout root = (ConstraintLayout) views.containerView;
                ImageView centerIcon = (ImageView) views.contentView;
                ImageView icon = views.deleteView;
                ControllerBinder ref = (ControllerBinder) this.owner;
                // bindDeleteButton is a static helper that takes the owner explicitly. Each
                // add-list branch calls it before any other view work.
                ControllerBinder.bindDeleteButton(ref, icon, data);
                // The icon is forced visible on every bind, whatever state an earlier bind or the
                // layout left it in.
                centerIcon.setVisibility(View.VISIBLE);
                ControllerHelper.INSTANCE.loadBackground(root, data.currentVisualLayer().getBackground());
                MyControllerJsonConfig jsonConfig = DiyControllerThemeHelper.getMyControllerJsonConfig();
                Context ctx = centerIcon.getContext();
                // The DIY size from the JSON config goes through DimensionUtils.applyDimension
                // with unit code 1 and is truncated to an int, so 40.7 becomes 40. Width and
                // height get the same value, which keeps the icon square.
                int size = (int) DimensionUtils.applyDimension(ctx, 1, jsonConfig.getHomeControlDiySize());
                ViewGroup.LayoutParams params = centerIcon.getLayoutParams();
                params.width = size;
                params.height = size;
                // Setting the params back makes the view request a new layout with the new size;
                // editing the params object alone would not request one.
                centerIcon.setLayoutParams(params);
                // The corner value comes from the same JSON config as the size, so sizing and
                // rounding stay in step.
                ControllerHelper.INSTANCE.loadRoundedImage(centerIcon, data.currentVisualLayer().getIcon(), jsonConfig.getHomeControlDiyCorner());
                String appName = data.getAppName();
                TextView nameView = views.nameView;
                // A null app name is shown as an empty string, so text from a previous bind of
                // this holder is cleared too.
                nameView.setText(appName == null ? "" : appName);
                // The whole tile is the click target. The last argument differs per branch,
                // running from 1 to 6 across the six add-list branches.
                root.setOnClickListener(new ControllerClickListener(ref, data, 1));
                break;
            }
            case 1: {
                HomeCenterControllerModel data = (HomeCenterControllerModel) model;
                ComponentBuilder views = (ComponentBuilder) this.binding;
                if (views == null) return;
                ImageView disturbText = views.textImageView;
                AnimationImageView doNotDisturb = views.animationView;
                ControllerBinder ref = (ControllerBinder) this.owner;
                ControllerBinder.bindDeleteButton(ref, views.deleteView, data);
                // The name view is labelled from the controller type through the owner, whereas
                // type 0 writes the app name directly.
                ControllerBinder.bindTypeName(ref, views.nameView, data.getType());
                // The open and close layers are handed over first; bindAnimation then receives the
                // animation path and the current open state.
                doNotDisturb.setLayers(data.getOpenLayer(), data.getCloseLayer());
                boolean isOpen = data.getOpen();
                doNotDisturb.bindAnimation(data.getImageAnimationPath(), isOpen);
                // useDiyConfig is a static flag. When it is off, the text image is hidden. When it
                // is on, the image follows the open state: the ...Select variant when open and the
                // plain focus image when closed.
                if (DiyControllerThemeHelper.useDiyConfig) {
                    disturbText.setVisibility(View.VISIBLE);
                    ControllerHelper helper = ControllerHelper.INSTANCE;
                    DiyControllerConfigModel diyModel = DiyControllerConfigModel.INSTANCE;
                    Object imageRef = data.getOpen() ? diyModel.getHomeSecondTxtFocusSelect() : diyModel.getHomeSecondTxtFocus();
                    helper.loadImageInto(imageRef, disturbText);
                } else {
                    disturbText.setVisibility(View.GONE);
                }
                // Only the item layout takes clicks here. The animation view gets no listener of
                // its own, unlike the grid type 7 branch.
                views.layoutView.setOnClickListener(new ControllerClickListener(ref, data, 2));
                break;
            }
            case 2: {
                HomeCenterControllerModel data = (HomeCenterControllerModel) model;
                PaletteMultiHolder views = (PaletteMultiHolder) this.binding;
                if (views == null) return;
                ImageView visualView = (ImageView) views.tertiary;
                ControllerBinder ref = (ControllerBinder) this.owner;
                ControllerBinder.bindDeleteButton(ref, (ImageView) views.secondary, data);
                ControllerBinder.bindTypeName(ref, (TextView) views.extra, data.getType());
                ControllerVisualLayer visualLayer = data.currentVisualLayer();
                // Unlike grid type 8, this branch always shows the static image and hides the
                // animation, whatever the controller type. It then binds the current visual layer
                // into the image and the click listener onto the item layout.
                visualView.setVisibility(View.VISIBLE);
                ((AnimationImageView) views.primary).setVisibility(View.GONE);
                ControllerHelper.INSTANCE.bindVisualLayer(visualView, visualLayer);
                ((ConstraintLayout) views.quaternary).setOnClickListener(new ControllerClickListener(ref, data, 3));
                break;
            }
            case 3: {
                HomeCenterControllerModel data = (HomeCenterControllerModel) model;
                MusicItemBinding views = (MusicItemBinding) this.binding;
                if (views == null) return;
                MusicControllerBinding musicControls = views.controllerBinding;
                LiveInstallHelper musicInfo = views.infoBinding;
                // The info wrapper's primary field is the artist line and secondary the title
                // line. Swapping them would color and fill the wrong text below.
                TextView artistText = (TextView) musicInfo.primary;
                TextView titleText = (TextView) musicInfo.secondary;
                ControllerBinder ref = (ControllerBinder) this.owner;
                ControllerBinder.bindDeleteButton(ref, views.deleteView, data);
                ControllerBinder.bindTypeName(ref, views.nameView, data.getType());
                // The play button image follows the open state: imageOpen when open, imageClose
                // otherwise. The previous and next icons come from the theme helper and do not
                // change with state.
                Object playImageRef = data.getOpen() ? data.getImageOpen() : data.getImageClose();
                ControllerHelper.INSTANCE.loadImageInto(DiyControllerThemeHelper.getMusicPreviousIcon(), musicControls.previousButton);
                ControllerHelper.INSTANCE.loadImageInto(DiyControllerThemeHelper.getMusicNextIcon(), musicControls.nextButton);
                ControllerHelper.INSTANCE.loadImageInto(playImageRef, musicControls.playButton);
                ControllerHelper.INSTANCE.loadImageWithWatermark(views.backgroundView, data.getBackgroundImage(), false);
                // Title color: a null song uses the unknown-title color and alpha from the JSON
                // config, and any other value the known-title pair. The title color therefore
                // changes as soon as a song name is present.
                if (data.getSong() == null) {
                    MyControllerConfigModel configModel = MyControllerConfigModel.INSTANCE;
                    float alpha = configModel.getMyControllerJsonConfig().getMusicUnknownTitleAlpha();
                    String colorRef = configModel.getMyControllerJsonConfig().getMusicUnknownTitleColor();
                    int baseColor = getContext().getResources().getColor(R.color.white, null);
                    // parseColorOr receives white as the fallback and the configured color string.
                    // The resulting ARGB int then has its alpha byte replaced below.
                    int parsedColor = DiyControllerThemeHelper.parseColorOr(baseColor, colorRef);
                    try {
                        // The configured alpha is clamped to 0..1 and scaled to 0..255 with
                        // truncation, so 0.5 gives 127, 1.0 gives 255 and 1.4 is first cut to 1.0.
                        // The mask 16777215 (0xFFFFFF) keeps the red, green and blue bytes, and
                        // the shift puts the new alpha in the top byte. For example 0xFFFF0000
                        // with alpha 0.5 becomes 0x7FFF0000.
                        int alphaVal = (int) (ListFactory.coerceIn(alpha, 0.0f, 1.0f) * 255.0f);
                        parsedColor = (parsedColor & 16777215) | (alphaVal << 24);
                    } catch (Exception e) {
                        // If the clamp throws, the stack trace is printed and the color keeps the
                        // alpha it was parsed with; it is still applied to the text.
                        e.printStackTrace();
                    }
                    titleText.setTextColor(parsedColor);
                } else {
                    // The same steps apply here with the known-title color and alpha.
                    MyControllerConfigModel configModel = MyControllerConfigModel.INSTANCE;
                    float alpha = configModel.getMyControllerJsonConfig().getMusicKnownTitleAlpha();
                    String colorRef = configModel.getMyControllerJsonConfig().getMusicKnownTitleColor();
                    int baseColor = getContext().getResources().getColor(R.color.white, null);
                    int parsedColor = DiyControllerThemeHelper.parseColorOr(baseColor, colorRef);
                    try {
                        int alphaVal = (int) (ListFactory.coerceIn(alpha, 0.0f, 1.0f) * 255.0f);
                        parsedColor = (parsedColor & 16777215) | (alphaVal << 24);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    titleText.setTextColor(parsedColor);
                }
                // Artist color follows the same rule, keyed on whether the singer is null. Title
                // and artist are decided independently, so one can use the unknown style while the
                // other uses the known one.
                if (data.getSinger() == null) {
                    MyControllerConfigModel configModel = MyControllerConfigModel.INSTANCE;
                    float alpha = configModel.getMyControllerJsonConfig().getMusicUnknownSingerAlpha();
                    String colorRef = configModel.getMyControllerJsonConfig().getMusicUnknownSingerColor();
                    int baseColor = getContext().getResources().getColor(R.color.white, null);
                    int parsedColor = DiyControllerThemeHelper.parseColorOr(baseColor, colorRef);
                    try {
                        int alphaVal = (int) (ListFactory.coerceIn(alpha, 0.0f, 1.0f) * 255.0f);
                        parsedColor = (parsedColor & 16777215) | (alphaVal << 24);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    artistText.setTextColor(parsedColor);
                } else {
                    MyControllerConfigModel configModel = MyControllerConfigModel.INSTANCE;
                    float alpha = configModel.getMyControllerJsonConfig().getMusicKnownSingerAlpha();
                    String colorRef = configModel.getMyControllerJsonConfig().getMusicKnownSingerColor();
                    int baseColor = getContext().getResources().getColor(R.color.white, null);
                    int parsedColor = DiyControllerThemeHelper.parseColorOr(baseColor, colorRef);
                    try {
                        int alphaVal = (int) (ListFactory.coerceIn(alpha, 0.0f, 1.0f) * 255.0f);
                        parsedColor = (parsedColor & 16777215) | (alphaVal << 24);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    artistText.setTextColor(parsedColor);
                }
                String song = data.getSong();
                // A null song or singer shows the literal "Unknown", matching the unknown color
                // chosen above.
                titleText.setText(song == null ? "Unknown" : song);
                String singer = data.getSinger();
                artistText.setText(singer == null ? "Unknown" : singer);
                views.layoutView.setOnClickListener(new ControllerClickListener(ref, data, 4));
                break;
            }
            case 4: {
                HomeCenterControllerModel data = (HomeCenterControllerModel) model;
                FetchInstance views = (FetchInstance) this.binding;
                if (views == null) return;
                ControllerBinder ref = (ControllerBinder) this.owner;
                ControllerBinder.bindDeleteButton(ref, views.deleteView, data);
                ControllerBinder.bindTypeName(ref, views.nameView, data.getType());
                ControllerHelper.INSTANCE.loadImageWithWatermark(views.backgroundView, data.getBackgroundImage(), false);
                // For each sub-icon, its type selects one of the four icon views, and any other
                // type is skipped. If two entries share a type, the later one is bound last and
                // wins. A null list leaves all four icon views untouched.
                List<SubIconItem> subIcons = data.getSubIcons();
                if (subIcons != null) {
                    for (SubIconItem subIcon : subIcons) {
                        HomeCenterControllerType type = subIcon.getType();
                        switch (type) {
                            case AIRPLANE_MODE: {
                                ControllerHelper.INSTANCE.bindVisualLayer(views.airplaneView, subIcon.getVisualLayer());
                                break;
                            }
                            case WIFI: {
                                ControllerHelper.INSTANCE.bindVisualLayer(views.wifiView, subIcon.getVisualLayer());
                                break;
                            }
                            case MOBILE_DATA: {
                                ControllerHelper.INSTANCE.bindVisualLayer(views.mobileDataView, subIcon.getVisualLayer());
                                break;
                            }
                            case BLUETOOTH: {
                                ControllerHelper.INSTANCE.bindVisualLayer(views.blueToothView, subIcon.getVisualLayer());
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
                // Only the group layout takes clicks in the add list. The sub-icons get no
                // listeners here, unlike grid type 10.
                views.layoutView.setOnClickListener(new ControllerClickListener(ref, data, 5));
                break;
            }
            case 5: {
                HomeCenterControllerModel data = (HomeCenterControllerModel) model;
                ControllerItemBinding views = (ControllerItemBinding) this.binding;
                if (views == null) return;
                ControllerBinder ref = (ControllerBinder) this.owner;
                ControllerBinder.bindDeleteButton(ref, views.deleteView, data);
                ControllerBinder.bindTypeName(ref, views.nameView, data.getType());
                ((SeekBarControlView) views.containerView).setInteractionEnabled(false);
                // Interaction on the add-list seek bar is switched off on every bind, before any
                // configuration. Only BRIGHTNESS and VOLUME then configure the bar; any other type
                // leaves its configuration untouched.
                HomeCenterControllerType type = data.getType();
                switch (type) {
                    case BRIGHTNESS: {
                        SeekBarControlView seekBar = (SeekBarControlView) views.containerView;
                        Object iconRef = DiyControllerThemeHelper.getHomeLightIcon();
                        Object progressRef = DiyControllerThemeHelper.getCommonLightSlide();
                        Object bgRef = DiyControllerThemeHelper.getCommonLightBg();
                        Integer cached = ControllerHelper.cachedBrightness;
                        // A missing or negative cached brightness falls back to 128 against a
                        // fixed ceiling of 255. A cached -1 therefore shows 128 and a cached 200
                        // shows 200.
                        int current = (cached == null || cached.intValue() < 0) ? 128 : cached.intValue();
                        // Brightness passes null where the volume branch passes its muted icon.
                        seekBar.configure(current, 255, iconRef, null, progressRef, bgRef);
                        break;
                    }
                    case VOLUME: {
                        // The music stream's volume pair fills the bar's first two configure
                        // arguments, in the same places as brightness's current value and 255
                        // ceiling. Both fields are cast through Number, so they must hold numeric
                        // values.
                        AppCandidateEntry volumeInfo = ControllerHelper.getVolumeInfo(AudioManager.STREAM_MUSIC, getContext());
                        SeekBarControlView seekBar = (SeekBarControlView) views.containerView;
                        Object iconRef = DiyControllerThemeHelper.getHomeSoundBig();
                        Object mutedRef = DiyControllerThemeHelper.getHomeSoundMute();
                        Object progressRef = DiyControllerThemeHelper.getHomeSoundSlide();
                        Object bgRef = DiyControllerThemeHelper.getHomeSoundBackground();
                        seekBar.configure(((Number) volumeInfo.first).intValue(), ((Number) volumeInfo.second).intValue(), iconRef, mutedRef, progressRef, bgRef);
                        break;
                    }
                    default:
                        break;
                }
                ((ConstraintLayout) views.contentView).setOnClickListener(new ControllerClickListener(ref, data, 6));
                break;
            }
            case 6: {
                HomeCenterControllerModel model2 = (HomeCenterControllerModel) model;
                LaunchAppItemBinding views = (LaunchAppItemBinding) this.binding;
                if (views == null) return;
                View itemView = views.itemLayout;
                // Each grid branch starts with bindItemView on the HomeControllerAdapter owner,
                // which gets the delete button, the tile view and the model in one static call.
                HomeControllerAdapter ref = (HomeControllerAdapter) this.owner;
                HomeControllerAdapter.bindItemView(ref, views.deleteView, itemView, model2);
                ControllerVisualLayer visualLayer = model2.currentVisualLayer();
                // The visual layer's background goes onto the tile itself, while the icon view
                // below gets the sized, rounded icon image.
                ControllerHelper.INSTANCE.loadBackground(itemView, visualLayer.getBackground());
                ImageView targetView = views.iconView;
                MyControllerJsonConfig jsonConfig = DiyControllerThemeHelper.getMyControllerJsonConfig();
                Context ctx = getContext();
                // The same size rule applies as in type 0, but the context is taken from the
                // holder instead of from the icon view.
                int size = (int) DimensionUtils.applyDimension(ctx, 1, jsonConfig.getHomeControlDiySize());
                ViewGroup.LayoutParams params = targetView.getLayoutParams();
                params.width = size;
                params.height = size;
                targetView.setLayoutParams(params);
                ControllerHelper.INSTANCE.loadRoundedImage(targetView, model2.currentVisualLayer().getIcon(), jsonConfig.getHomeControlDiyCorner());
                // The click listener goes on the whole tile, with listener number 1.
                itemView.setOnClickListener(new HomeCenterClickListener(ref, model2, 1));
                break;
            }
            case 7: {
                HomeCenterControllerModel model2 = (HomeCenterControllerModel) model;
                GridToggleBinding views = (GridToggleBinding) this.binding;
                if (views == null) return;
                AnimationImageView animationView = views.animationView;
                ImageView disturbText = views.imageView;
                HomeControllerAdapter ref = (HomeControllerAdapter) this.owner;
                HomeControllerAdapter.bindItemView(ref, views.deleteView, views.itemLayout, model2);
                animationView.setLayers(model2.getOpenLayer(), model2.getCloseLayer());
                boolean isOpen = model2.getOpen();
                animationView.bindAnimation(model2.getImageAnimationPath(), isOpen);
                // This is assigned on every bind, null when DIY is off, so the view does not keep
                // bitmaps from an earlier DIY bind once the flag is off.
                animationView.diyBitmaps = DiyControllerThemeHelper.useDiyConfig ? DiyControllerConfigModel.INSTANCE.getDiyDoNotDisturbModeBitmaps() : null;
                // This branch uses AnimationStateListener variant 0 (type 8 uses 1). The click
                // goes to the animation view itself through a ClickActionHandler that receives the
                // whole binding, not just one view.
                animationView.setListener(new AnimationStateListener(ref, model2, 0));
                animationView.setOnClickListener(new ClickActionHandler(14, ref, views));
                // The text image is handled as in type 1: hidden when DIY is off, otherwise loaded
                // with the select or plain focus image according to the open state.
                if (DiyControllerThemeHelper.useDiyConfig) {
                    disturbText.setVisibility(View.VISIBLE);
                    ControllerHelper helper = ControllerHelper.INSTANCE;
                    DiyControllerConfigModel diyModel = DiyControllerConfigModel.INSTANCE;
                    Object ref2 = model2.getOpen() ? diyModel.getHomeSecondTxtFocusSelect() : diyModel.getHomeSecondTxtFocus();
                    helper.loadImageInto(ref2, disturbText);
                } else {
                    disturbText.setVisibility(View.GONE);
                }
                break;
            }
            case 8: {
                HomeCenterControllerModel model2 = (HomeCenterControllerModel) model;
                GridToggleBinding views = (GridToggleBinding) this.binding;
                if (views == null) return;
                ImageView staticView = views.imageView;
                AnimationImageView animationView = views.animationView;
                HomeControllerAdapter ref = (HomeControllerAdapter) this.owner;
                HomeControllerAdapter.bindItemView(ref, views.deleteView, views.itemLayout, model2);
                HomeCenterControllerType type = model2.getType();
                // RECORD, FLASHLIGHT, AUTO_ROTATE and MUTE get the animated view, and every other
                // type gets the static image. Both branches set the visibility of both views,
                // because one holder of this layout can be rebound to models from either group.
                if (type == HomeCenterControllerType.RECORD || type == HomeCenterControllerType.FLASHLIGHT || type == HomeCenterControllerType.AUTO_ROTATE || type == HomeCenterControllerType.MUTE) {
                    staticView.setVisibility(View.GONE);
                    animationView.setVisibility(View.VISIBLE);
                    animationView.setLayers(model2.getOpenLayer(), model2.getCloseLayer());
                    boolean isOpen3 = model2.getOpen();
                    animationView.bindAnimation(model2.getImageAnimationPath(), isOpen3);
                    // This branch wires both a state listener and a click handler on the animation
                    // view. The static branch below needs only a click listener on the image.
                    animationView.setListener(new AnimationStateListener(ref, model2, 1));
                    animationView.setOnClickListener(new ClickActionHandler(15, ref, views));
                } else {
                    ControllerVisualLayer layer = model2.currentVisualLayer();
                    staticView.setVisibility(View.VISIBLE);
                    animationView.setVisibility(View.GONE);
                    ControllerHelper.INSTANCE.bindVisualLayer(staticView, layer);
                    // Clicks go to the static image, not the item layout, and use
                    // HomeCenterClickListener variant 2.
                    staticView.setOnClickListener(new HomeCenterClickListener(ref, model2, 2));
                }
                break;
            }
            case 9: {
                HomeCenterControllerModel model2 = (HomeCenterControllerModel) model;
                PaletteMultiHolder views = (PaletteMultiHolder) this.binding;
                if (views == null) return;
                // For this type tertiary holds the item layout, while in type 2 the same field
                // holds an image.
                View itemView = (ConstraintLayout) views.tertiary;
                LiveInstallHelper musicInfo = (LiveInstallHelper) views.extra;
                TextView artistText = (TextView) musicInfo.primary;
                TextView titleText = (TextView) musicInfo.secondary;
                MusicControllerBinding musicControls = (MusicControllerBinding) views.quaternary;
                ImageView prevButton = musicControls.previousButton;
                HomeControllerAdapter ref = (HomeControllerAdapter) this.owner;
                HomeControllerAdapter.bindItemView(ref, (ImageView) views.secondary, itemView, model2);
                // The tile is passed both as the touched view and as the group to
                // setupTouchListener, with SubIconClickListener variant 0.
                ref.setupTouchListener(itemView, itemView, new SubIconClickListener(ref, model2, 0));
                Object playImageRef = model2.getOpen() ? model2.getImageOpen() : model2.getImageClose();
                ControllerHelper.INSTANCE.loadImageInto(DiyControllerThemeHelper.getMusicPreviousIcon(), prevButton);
                ControllerHelper.INSTANCE.loadImageInto(DiyControllerThemeHelper.getMusicNextIcon(), musicControls.nextButton);
                ControllerHelper.INSTANCE.loadImageInto(playImageRef, musicControls.playButton);
                ControllerHelper.INSTANCE.loadImageWithWatermark((ImageView) views.primary, model2.getBackgroundImage(), false);
                if (model2.getSong() == null) {
                    MyControllerConfigModel configModel = MyControllerConfigModel.INSTANCE;
                    float alpha = configModel.getMyControllerJsonConfig().getMusicUnknownTitleAlpha();
                    String colorRef = configModel.getMyControllerJsonConfig().getMusicUnknownTitleColor();
                    int baseColor = getContext().getResources().getColor(R.color.white, null);
                    int parsedColor = DiyControllerThemeHelper.parseColorOr(baseColor, colorRef);
                    try {
                        int alphaVal = (int) (ListFactory.coerceIn(alpha, 0.0f, 1.0f) * 255.0f);
                        parsedColor = (parsedColor & 16777215) | (alphaVal << 24);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    titleText.setTextColor(parsedColor);
                } else {
                    MyControllerConfigModel configModel = MyControllerConfigModel.INSTANCE;
                    float alpha = configModel.getMyControllerJsonConfig().getMusicKnownTitleAlpha();
                    String colorRef = configModel.getMyControllerJsonConfig().getMusicKnownTitleColor();
                    int baseColor = getContext().getResources().getColor(R.color.white, null);
                    int parsedColor = DiyControllerThemeHelper.parseColorOr(baseColor, colorRef);
                    try {
                        int alphaVal = (int) (ListFactory.coerceIn(alpha, 0.0f, 1.0f) * 255.0f);
                        parsedColor = (parsedColor & 16777215) | (alphaVal << 24);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    titleText.setTextColor(parsedColor);
                }
                if (model2.getSinger() == null) {
                    MyControllerConfigModel configModel = MyControllerConfigModel.INSTANCE;
                    float alpha = configModel.getMyControllerJsonConfig().getMusicUnknownSingerAlpha();
                    String colorRef = configModel.getMyControllerJsonConfig().getMusicUnknownSingerColor();
                    int baseColor = getContext().getResources().getColor(R.color.white, null);
                    int parsedColor = DiyControllerThemeHelper.parseColorOr(baseColor, colorRef);
                    try {
                        int alphaVal = (int) (ListFactory.coerceIn(alpha, 0.0f, 1.0f) * 255.0f);
                        parsedColor = (parsedColor & 16777215) | (alphaVal << 24);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    artistText.setTextColor(parsedColor);
                } else {
                    MyControllerConfigModel configModel = MyControllerConfigModel.INSTANCE;
                    float alpha = configModel.getMyControllerJsonConfig().getMusicKnownSingerAlpha();
                    String colorRef = configModel.getMyControllerJsonConfig().getMusicKnownSingerColor();
                    int baseColor = getContext().getResources().getColor(R.color.white, null);
                    int parsedColor = DiyControllerThemeHelper.parseColorOr(baseColor, colorRef);
                    try {
                        int alphaVal = (int) (ListFactory.coerceIn(alpha, 0.0f, 1.0f) * 255.0f);
                        parsedColor = (parsedColor & 16777215) | (alphaVal << 24);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    artistText.setTextColor(parsedColor);
                }
                String song = model2.getSong();
                titleText.setText(song == null ? "Unknown" : song);
                String singer = model2.getSinger();
                artistText.setText(singer == null ? "Unknown" : singer);
                // Marking the TextViews selected lets marquee ellipsizing, if the layout sets it,
                // scroll long titles and artist names; unselected marquee text stays still.
                titleText.setSelected(true);
                artistText.setSelected(true);
                // Previous, play and next each get their own HomeCenterClickListener (3, 4 and 5),
                // and the tile gets a long-click listener, variant 0.
                prevButton.setOnClickListener(new HomeCenterClickListener(ref, model2, 3));
                musicControls.playButton.setOnClickListener(new HomeCenterClickListener(ref, model2, 4));
                musicControls.nextButton.setOnClickListener(new HomeCenterClickListener(ref, model2, 5));
                itemView.setOnLongClickListener(new LongClickListener(ref, model2, 0));
                break;
            }
            case 10: {
                HomeCenterControllerModel data = (HomeCenterControllerModel) model;
                DialogDatePickBinding views = (DialogDatePickBinding) this.binding;
                if (views == null) return;
                ImageView airplaneView = views.airplaneView;
                ImageView wifiView = views.wifiView;
                ImageView mobileDataView = views.mobileDataView;
                ImageView blueToothView = views.blueToothView;
                ConstraintLayout groupLayout = views.layoutView;
                HomeControllerAdapter ref = (HomeControllerAdapter) this.owner;
                HomeControllerAdapter.bindItemView(ref, views.deleteView, groupLayout, data);
                // The group layout gets its own touch listener (variant 1) first. Each sub-icon
                // below then passes the same group layout as the second argument of its own touch
                // listener.
                ref.setupTouchListener(groupLayout, groupLayout, new SubIconClickListener(ref, data, 1));
                ControllerHelper.INSTANCE.loadImageWithWatermark(views.backgroundView, data.getBackgroundImage(), false);
                List<SubIconItem> subIcons = data.getSubIcons();
                // As in type 4, each sub-icon type maps to one view, and here it also gets a click
                // listener (6 to 9) and a touch listener (2 to 5). Icons whose type is absent from
                // the list, or every icon when the list is null, get neither a fresh image nor
                // fresh listeners on this bind.
                if (subIcons != null) {
                    for (SubIconItem subIcon : subIcons) {
                        HomeCenterControllerType type = subIcon.getType();
                        switch (type) {
                            case AIRPLANE_MODE: {
                                ControllerHelper.INSTANCE.bindVisualLayer(airplaneView, subIcon.getVisualLayer());
                                airplaneView.setOnClickListener(new HomeCenterClickListener(ref, data, 6));
                                ref.setupTouchListener(airplaneView, groupLayout, new SubIconClickListener(ref, data, 2));
                                break;
                            }
                            case WIFI: {
                                ControllerHelper.INSTANCE.bindVisualLayer(wifiView, subIcon.getVisualLayer());
                                wifiView.setOnClickListener(new HomeCenterClickListener(ref, data, 7));
                                ref.setupTouchListener(wifiView, groupLayout, new SubIconClickListener(ref, data, 3));
                                break;
                            }
                            case MOBILE_DATA: {
                                ControllerHelper.INSTANCE.bindVisualLayer(mobileDataView, subIcon.getVisualLayer());
                                mobileDataView.setOnClickListener(new HomeCenterClickListener(ref, data, 8));
                                ref.setupTouchListener(mobileDataView, groupLayout, new SubIconClickListener(ref, data, 4));
                                break;
                            }
                            case BLUETOOTH: {
                                ControllerHelper.INSTANCE.bindVisualLayer(blueToothView, subIcon.getVisualLayer());
                                blueToothView.setOnClickListener(new HomeCenterClickListener(ref, data, 9));
                                ref.setupTouchListener(blueToothView, groupLayout, new SubIconClickListener(ref, data, 5));
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
                break;
            }
            default: {
                HomeCenterControllerModel data = (HomeCenterControllerModel) model;
                MultiTypeHolder3 views = (MultiTypeHolder3) this.binding;
                if (views == null) return;
                // third is the seek bar, first the delete button and second the item layout, in
                // the order bindViews passed them.
                SeekBarControlView seekBar = (SeekBarControlView) views.third;
                HomeControllerAdapter ref = (HomeControllerAdapter) this.owner;
                HomeControllerAdapter.bindItemView(ref, (ImageView) views.first, (ConstraintLayout) views.second, data);
                // Unlike add-list type 5, interaction is not switched off here, and the bar takes
                // a long-click listener, variant 1, on every bind.
                seekBar.setOnSeekBarLongClickListener(new LongClickListener(ref, data, 1));
                HomeCenterControllerType type = data.getType();
                switch (type) {
                    case BRIGHTNESS: {
                        // brightnessBar and seekBar refer to the same views.third object, so
                        // configure and setProgressListener act on one view.
                        SeekBarControlView brightnessBar = (SeekBarControlView) views.third;
                        Object iconRef = DiyControllerThemeHelper.getHomeLightIcon();
                        Object progressRef = DiyControllerThemeHelper.getCommonLightSlide();
                        Object bgRef = DiyControllerThemeHelper.getCommonLightBg();
                        Integer cached = ControllerHelper.cachedBrightness;
                        // The same 128 fallback and 255 ceiling apply as in type 5.
                        int current = (cached == null || cached.intValue() < 0) ? 128 : cached.intValue();
                        brightnessBar.configure(current, 255, iconRef, null, progressRef, bgRef);
                        // A progress listener is set only for BRIGHTNESS (EventDispatcher3, 8) and
                        // VOLUME (DispatchAdapter, 4). Other types leave whatever progress
                        // listener the bar already had.
                        seekBar.setProgressListener(new EventDispatcher3(ref, 8));
                        break;
                    }
                    case VOLUME: {
                        AppCandidateEntry volumeInfo = ControllerHelper.getVolumeInfo(AudioManager.STREAM_MUSIC, getContext());
                        SeekBarControlView volumeBar = (SeekBarControlView) views.third;
                        Object iconRef = DiyControllerThemeHelper.getHomeSoundBig();
                        Object mutedRef = DiyControllerThemeHelper.getHomeSoundMute();
                        Object progressRef = DiyControllerThemeHelper.getHomeSoundSlide();
                        Object bgRef = DiyControllerThemeHelper.getHomeSoundBackground();
                        volumeBar.configure(((Number) volumeInfo.first).intValue(), ((Number) volumeInfo.second).intValue(), iconRef, mutedRef, progressRef, bgRef);
                        seekBar.setProgressListener(new DispatchAdapter(ref, 4));
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
        }
    }
}
