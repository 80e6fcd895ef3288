/*
 * Holds the icon, status and title views of one item layout, so callers find them once through
 * bind instead of searching each time.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.themekit.widgets.themes.R;

public final class ThemeItemViewHolder {
   public final ImageView iconView;
   public final TextView statusView;
   public final TextView titleView;

   public ThemeItemViewHolder(ImageView iconView, TextView statusView, TextView titleView) {
      this.iconView = iconView;
      this.statusView = statusView;
      this.titleView = titleView;
   }

   /**
    * Looks up icon, then status, then title, and id always names the view being searched, so the
    * first one missing is the one reported. On a miss it reports the resource name through
    * ErrorLogger.reportError and returns null, so callers must check the result before using the
    * holder.
    */
   public static ThemeItemViewHolder bind(View view) {
      int id = R.id.icon;
      ImageView icon = (ImageView)ViewFinder.findChildViewById(R.id.icon, view);
      if (icon != null) {
         id = R.id.status;
         TextView status = (TextView)ViewFinder.findChildViewById(R.id.status, view);
         if (status != null) {
            id = R.id.title;
            TextView title = (TextView)ViewFinder.findChildViewById(R.id.title, view);
            if (title != null) {
               LinearLayout root = (LinearLayout)view;
               return new ThemeItemViewHolder(icon, status, title);
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      ErrorLogger.reportError("Missing required view with ID: ".concat(resourceName));
      return null;
   }
}
