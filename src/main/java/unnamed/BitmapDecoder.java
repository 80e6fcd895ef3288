package unnamed;

import android.graphics.BitmapFactory;

public final class BitmapDecoder {

  public final ImageSource source;
  public final DecodeScheduler scheduler;
  public final BitmapFactory.Options options;

  static {
    // Created and discarded at class load.
    Lazies.of(new DecoderInitializer(0));
  }

  /**
   * Stores the three collaborators as given. The fields are final, so they cannot be replaced
   * after construction.
   */
  public BitmapDecoder(
      ImageSource source, DecodeScheduler scheduler, BitmapFactory.Options options) {
    this.source = source;
    this.scheduler = scheduler;
    this.options = options;
  }

}
