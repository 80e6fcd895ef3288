/*
 * Holds an image source, a listening executor and bitmap decode options in final fields. The class
 * defines no methods.
 */
package unnamed;

import android.graphics.BitmapFactory;

import com.google.common.base.Suppliers;
import com.google.common.util.concurrent.ListeningExecutorService;

public final class BitmapDecoder {

  public final ImageSource source;
  public final ListeningExecutorService scheduler;
  public final BitmapFactory.Options options;

  static {
    // Created and discarded at class load.
    Suppliers.memoize(new DecoderInitializer(0));
  }

  public BitmapDecoder(
      ImageSource source, ListeningExecutorService scheduler, BitmapFactory.Options options) {
    this.source = source;
    this.scheduler = scheduler;
    this.options = options;
  }

}
