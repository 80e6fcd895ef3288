/*
 * Creates a remembered overlay for a source during composition. It settles a tint color from
 * blurState or the theme and picks insets by background luminance. It then climbs from the local
 * view to a hosting ViewGroup and attaches the overlay there through an OverlayView child, or
 * builds a view-less overlay in edit mode. Color and insets are passed in as state, and an effect
 * is started for the overlay and source before the overlay is returned.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Objects;

public final class ViewOverlayFactory implements ModifierFactory {
   public final boolean enabled;
   public final ObservableState blurState;

   public ViewOverlayFactory(boolean enabled, ObservableState blurState) {
      this.enabled = enabled;
      this.blurState = blurState;
   }

   @Override
   public final OverlayHandle createOverlay(ResultSink source, ComposeContext composer) {
      source.getClass();
      composer.startGroup(988743187);
      ScaleMode scaleMode = (ScaleMode) composer.current(ThemePaddings.modeLocal);
      composer.startGroup(-1524341038);
      ValueHolder state = this.blurState;
      long color;
      // A specified color from blurState wins; otherwise the color comes from the scale mode and
      // theme.
      if (((ColorValue) state.getValue()).value != ColorValue.UNSPECIFIED) {
         color = ((ColorValue) state.getValue()).value;
      } else {
         // Mode 0 uses the fixed BASE color. Other modes take the theme color and switch to DARK
         // when the theme state is inactive and the luminance is below 0.5. For example, luminance
         // 0.2 while inactive gives DARK, while 0.7 keeps the theme color.
         switch (scaleMode.mode) {
            case 0:
               composer.startGroup(2042140174);
               color = ColorValue.BASE;
               AppUtils3.luminance(color);
               composer.endGroup(false);
               break;
            default:
               composer.startGroup(550536719);
               color = ((ColorValue) composer.current(DefaultsHolder.colorLocal)).value;
               boolean active = ((ThemeState) composer.current(LocalThemeState.local)).isActive();
               float luminance = AppUtils3.luminance(color);
               if (!active && luminance < 0.5) {
                  color = ColorValue.DARK;
               }
               composer.endGroup(false);
               break;
         }
      }
      composer.endGroup(false);
      // The color goes in as state, and the remember keys below leave it out, so a color change
      // does not rebuild the overlay.
      ObservableState colorState = ComposeUtils.stateOf(new ColorValue(color), composer);

      FractionalInsets insets;
      switch (scaleMode.mode) {
         case 0:
            composer.startGroup(-1629816343);
            // Light insets are used for a background brighter than luminance 0.5, dark ones
            // otherwise.
            insets = AppUtils3.luminance(ColorValue.BASE) > 0.5 ? ThemePaddings.forLightBackground : ThemePaddings.forDarkBackground;
            composer.endGroup(false);
            break;
         default:
            composer.startGroup(-1419762518);
            long background = ((ColorValue) composer.current(DefaultsHolder.colorLocal)).value;
            // Outside an active theme state the fallback insets apply whatever the background.
            insets = ((ThemeState) composer.current(LocalThemeState.local)).isActive()
                  ? AppUtils3.luminance(background) > 0.5 ? ThemePaddings.forLightBackground : ThemePaddings.forDarkBackground
                  : ThemePaddings.fallback;
            composer.endGroup(false);
            break;
      }
      ObservableState insetsState = ComposeUtils.stateOf(insets, composer);
      composer.startGroup(331259447);
      composer.startGroup(-1737891121);

      // Walk up from the local view until a ViewGroup that can host the overlay is found.
      Object current;
      ViewParent parent;
      // Fails when a parent is not a View, as happens for a view detached from the hierarchy,
      // whose parent is null.
      for (current = composer.current(AndroidCompositionLocals_androidKt.getLocalView()); !(current instanceof ViewGroup); current = parent) {
         parent = ((View) current).getParent();
         if (!(parent instanceof View)) {
            CoroutineErrors.fail(TemplateFormatter.format(current, "Couldn't find a valid parent for ", ". Are you overriding LocalView and providing a View that is not attached to the view hierarchy?"));
            return null;
         }

         parent.getClass();
      }

      ViewGroup group = (ViewGroup) current;
      composer.endGroup(false);
      composer.startGroup(1643267286);
      // In edit mode no child view is added, and the overlay is built without one.
      boolean inEditMode = group.isInEditMode();
      boolean enabled = this.enabled;
      EmptyMarker emptyMarker = RememberDefaults.EMPTY;
      BaseOverlay overlay;
      if (!inEditMode) {
         composer.endGroup(false);
         // The first OverlayView child is reused, so repeated overlays in one group share a single
         // view; a new one is added only when none exists.
         int childCount = group.getChildCount();
         int index = 0;
         View overlayView;
         while (true) {
            if (index >= childCount) {
               overlayView = null;
               break;
            }

            overlayView = group.getChildAt(index);
            if (overlayView instanceof OverlayView) {
               break;
            }

            ++index;
         }

         if (overlayView == null) {
            overlayView = new OverlayView(Objects.requireNonNull(group.getContext()));
            group.addView(overlayView);
         }

         composer.startGroup(-3686095);
         boolean sourceChanged = composer.changed(source);
         // Non-short-circuit | makes every changed() call run, so the composer sees the same
         // sequence of checks on each recomposition.
         boolean changed = composer.changed(this) | sourceChanged | composer.changed(overlayView);
         Object remembered = composer.rememberedValue();
         // A new overlay is made on first composition, when nothing is remembered yet, or when the
         // factory, source or overlay view changed. Otherwise the remembered overlay is reused.
         if (changed || remembered == emptyMarker) {
            remembered = new ViewBackedOverlay(enabled, colorState, insetsState, (OverlayView) overlayView);
            composer.updateRememberedValue(remembered);
         }

         composer.endGroup(false);
         overlay = (ViewBackedOverlay) remembered;
         composer.endGroup(false);
      } else {
         composer.startGroup(-3686552);
         boolean sourceChanged = composer.changed(source);
         // Edit mode keys only on the factory and source, since there is no overlay view.
         boolean changed = composer.changed(this) | sourceChanged;
         Object remembered = composer.rememberedValue();
         if (changed || remembered == emptyMarker) {
            remembered = new EditModeOverlay(enabled, colorState, insetsState);
            composer.updateRememberedValue(remembered);
         }

         composer.endGroup(false);
         overlay = (EditModeOverlay) remembered;
         composer.endGroup(false);
         composer.endGroup(false);
      }

      DebugConfig.runEffect(overlay, source, new BackgroundTaskCoroutine2(source, overlay, null, 3), composer);
      composer.endGroup(false);
      return overlay;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof ViewOverlayFactory) {
            ViewOverlayFactory factory = (ViewOverlayFactory) other;
            // Factories are equal when their enabled flags and blurState objects are equal.
            if (this.enabled == factory.enabled && DimensionUtils.areEqual(Float.NaN, Float.NaN) && this.blurState.equals(factory.blurState)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the same enabled flag and blurState that equals compares.
      int result = AnchorType.hashFloat(Float.NaN, Boolean.hashCode(this.enabled) * 31, 31);
      return this.blurState.hashCode() + result;
   }
}
