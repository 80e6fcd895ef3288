/*
 * Fills one process-wide LruCache with decoded bitmaps for the DIY wallpaper screen. Each existing
 * video file is cached under its base name. Each overlay is optionally merged with its filter
 * bitmap and cached under a "content_N" key. The background is cached under "background". Every
 * decode blocks on Glide's submit().get(), so preloadBitmaps holds the calling thread until all
 * files are read. A failure is printed and skipped, so one bad file does not stop the others.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.live.wallpaper.theme.background.launcher.free.activity.DiyWallpaperActivity;

import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class DiyBitmapLoader {
   /**
    * Shared by all callers. The static block sets its size.
    */
   public static final BitmapLruCache bitmapCache;

   public static void preloadBitmaps(DiyWallpaperActivity activity, Map videos, Map overlays, Map overlayFilterBitmap, String backgroundPath) {
      Iterator iterator = videos.entrySet().iterator();
      LruCache cache = bitmapCache;

      while (iterator.hasNext()) {
         // Only the map values (file paths) are used. The keys of videos are ignored.
         String path = (String) ((Map.Entry) iterator.next()).getValue();

         try {
            File file = new File(path);
            if (file.exists() && file.isFile()) {
               Bitmap bitmap = com.bumptech.glide.Glide.with(activity).asBitmap().load(file)
                     .submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
               cache.put(FileTextReader.baseName(file), bitmap);
            }
         } catch (Exception e) {
            // After printing, the loop goes on, so a missing or broken file just leaves no cache
            // entry.
            e.printStackTrace();
         }
      }

      for (Map.Entry entry : (Set<Map.Entry>) overlays.entrySet()) {
         int key = ((Number) entry.getKey()).intValue();
         String path = (String) entry.getValue();

         try {
            File file = new File(path);
            if (file.exists() && file.isFile()) {
               Bitmap bitmap = com.bumptech.glide.Glide.with(activity).asBitmap().load(file)
                     .submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
               // The overlay's integer key selects the matching filter path. Without one, the
               // overlay is cached unmerged.
               String filterPath = (String) overlayFilterBitmap.get(key);
               if (filterPath != null) {
                  File filterFile = new File(filterPath);
                  if (filterFile.exists() && filterFile.isFile()) {
                     Bitmap filterBitmap = com.bumptech.glide.Glide.with(activity).asBitmap().load(filterFile)
                           .submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                     // The filter bitmap gets its own cache entry under its base name, and it is
                     // also merged into the overlay.
                     cache.put(FileTextReader.baseName(filterFile), filterBitmap);
                     bitmap = MathUtil.merge(bitmap, filterBitmap);
                  }
               }

               // The overlay is cached under the "content_N" part of its file name when there is one.
               String cacheKey = FileTextReader.baseName(file);
               Pattern pattern = Pattern.compile("content_\\d+");
               Matcher matcher = pattern.matcher(cacheKey);
               // For example, base name "layer_content_12_v2" gives key "content_12". A name with
               // no match keeps its full base name.
               RegexMatch match = RegexUtils.find(matcher, 0, cacheKey);
               if (match != null) {
                  cacheKey = match.matcher.group();
               }
               // put replaces an existing entry, so two overlays that share one "content_N" key
               // leave only the later bitmap.
               cache.put(cacheKey, bitmap);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      try {
         File file = new File(backgroundPath);
         if (file.exists() && file.isFile()) {
            // The background is cached only when the path names an existing regular file.
            cache.put("background",
                  com.bumptech.glide.Glide.with(activity).asBitmap().load(file)
                  .submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get());
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   static {
      // An eighth of the maximum heap, in kilobytes.
      int maxKb = (int)(Runtime.getRuntime().maxMemory() / (long)8 / (long)1024);
      // For example, a 256 MB heap gives 268435456 / 8 / 1024 = 32768 as the cache's maximum size.
      bitmapCache = new BitmapLruCache(maxKb);
   }
}
