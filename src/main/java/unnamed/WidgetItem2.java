package unnamed;

import com.themekit.widgets.themes.R;

public final class WidgetItem2 extends ThemeItemHolder {
   public final boolean compact;
   public final String label;

   // Bits 4 and 8 of flags mark the name and compact arguments as omitted.
   public WidgetItem2(boolean enabled, String name, boolean compact, int flags) {
      // When bit 2 of flags is clear, the item is unmasked; with bit 4 the title is empty.
      super(enabled, ContentType.WIDGET, (flags & 2) == 0, java.util.Objects.requireNonNull((flags & 4) != 0 ? "" : name), false, false, 32);
      // When bit 8 is set, compact is always false, whatever argument was passed.
      boolean isCompact = (flags & 8) != 0 ? false : compact;
      this.compact = isCompact;
      // Nothing else in this class assigns label, so getNewTagPath always returns this value.
      this.label = "";
   }

   @Override
   public final int getLayoutId() {
      return R.layout.item_widget;
   }

   @Override
   public final String getNewTagPath() {
      return this.label;
   }
}
