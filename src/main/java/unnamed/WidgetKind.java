/*
 * Five widget kinds; ordinal() follows declaration order, so reordering changes it.
 */
package unnamed;

public enum WidgetKind {
  DIY_WIDGET,
  DIY_ICON,
  DIY_CONTROL,
  DIY_STATUS_BAR,
  XL_WIDGET;
}
