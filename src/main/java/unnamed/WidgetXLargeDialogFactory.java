/*
 * Zero-argument factory for WidgetXLargeActivity whose result depends on kind. Kind 0 shows a
 * colour picker dialog anchored at the screen bottom, unless one is already showing, and returns
 * Unit. Any other kind returns a new image crop picker. That picker is bound to the activity's
 * fragment manager with a 1080 by 1745 target size and the key widget_xlarge_bg.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.AlphaSlider;
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetXLargeActivity;
import com.themekit.widgets.themes.R;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WidgetXLargeDialogFactory implements Function0 {
	public final int kind;
	public final WidgetXLargeActivity activity;

	public WidgetXLargeDialogFactory(WidgetXLargeActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
		case 0:
			Dialog current = activity.colorDialog;
			// A new dialog is built when none exists or the stored one is not showing. A dialog
			// already on screen is left alone, so repeated calls do not stack dialogs.
			if (current == null || (!current.isShowing() ? null : current) == null) {
				// One holder, starting at 0, goes to both the colour-change listener and the
				// tertiary view's click handler, so the two share the picked value.
				ValueHolder colorHolder = new ValueHolder(0);
				AlertDialog dialog = new AlertDialog.Builder(activity).create();
				// Stored before show, so a second call during display sees it showing and does
				// nothing.
				activity.colorDialog = dialog;
				MultiRoleHolder views = MultiRoleHolder.inflate(activity.getLayoutInflater());
				// The alpha slider is hidden, so the picker offers only opaque colour choice.
				dialog.setView((ConstraintLayout) views.primary);
				((AlphaSlider) views.quaternary).setVisibility(View.GONE);
				((TextView) views.tertiary).setOnClickListener(new ClickDispatcher5(colorHolder, dialog, activity, 6));
				ColorPickerView colorPicker = (ColorPickerView) views.secondary;
				ColorChangeListener colorListener = new ColorChangeListener(colorHolder);
				colorPicker.addOnColorChangedListener(colorListener);
				dialog.setOnDismissListener(new DismissHandler(activity, dialog, 5));
				dialog.show();
				// Window attributes are set after show, when getWindow is non-null. The decor
				// padding is cleared, width matches the parent, height wraps the content and
				// gravity is bottom, with the bottom-in animation style.
				Window window = dialog.getWindow();
				if (window != null) {
					View decorView = window.getDecorView();
					decorView.setPadding(0, 0, 0, 0);
					WindowManager.LayoutParams layoutParams = window.getAttributes();
					layoutParams.width = -1;
					layoutParams.height = -2;
					layoutParams.windowAnimations = R.style.BottomInAndOutStyle;
					layoutParams.gravity = 80;
					window.setAttributes(layoutParams);
					window.setBackgroundDrawableResource(R.color.transparent);
				}
			}

			return Unit.INSTANCE;
		default:
			FragmentActivity target = this.activity;
			// requireNonNull makes a missing fragment manager fail right here, rather than inside
			// the picker.
			return new ImageCropPicker(target, Objects.requireNonNull(target.getSupportFragmentManager()), 1080.0f, 1745.0f, "widget_xlarge_bg");
		}
	}
}
