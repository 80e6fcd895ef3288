/*
 * Shared pool of boxed Float values, mutable graphics and Lottie helper objects, the default
 * typeface, a 1x1 ALPHA_8 bitmap and a fixed label string.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

import com.airbnb.lottie.value.ScaleXY;

public interface DrawingConstants {

  /**
   * Interface fields are implicitly public static final. The PointF, Path, ScaleXY and
   * ColorFilter objects are still mutable and shared by every user.
   */
  PointF pointA = new PointF();
  PointF pointB = new PointF();
  Float fifteen = 15F;
  Float sixteen = 16F;
  Float seventeen = 17F;
  PointF pointF = new PointF();
  PointF pointG = new PointF();
  Float zero = 0F;
  PointF pointI = new PointF();
  ScaleXY shape = new ScaleXY();
  Float one = 1F;
  /**
   * Interface fields initialize in textual order, so zeroAlias and zeroAliasCopy both refer to the
   * same Float instance as zero.
   */
  Float zeroAlias = DrawingConstants.zero;
  Float zeroAliasCopy = DrawingConstants.zeroAlias;
  Float two = 2F;
  Float three = 3F;
  Float four = 4F;
  Float five = 5F;
  Float six = 6F;
  Float seven = 7F;
  Float eight = 8F;
  Float nine = 9F;
  Float ten = 10F;
  Float eleven = 11F;
  Float twelve = 12F;
  Float twelvePointOne = 12.1F;
  Float thirteen = 13F;
  Float fourteen = 14F;
  /**
   * These aliases point to the same instances as fifteen, sixteen and seventeen declared above.
   */
  Float fifteenAlias = DrawingConstants.fifteen;
  Float sixteenAlias = DrawingConstants.sixteen;
  Float seventeenAlias = DrawingConstants.seventeen;
  Float eighteen = 18F;
  ColorFilter colorFilter = new ColorFilter();
  Integer[] emptyIntegers = new Integer[0];
  Typeface defaultTypeface = Typeface.DEFAULT;
  /**
   * Created once, when the interface is first initialized; this single bitmap is shared by every
   * user.
   */
  Bitmap placeholderBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
  String label = createLabel();
  Path path = new Path();

  /**
   * Returns the same literal on each call; it is called once to set label.
   */
  static String createLabel() {
    return "dynamic_text";
  }
}
