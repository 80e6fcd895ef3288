package unnamed;

import java.util.Objects;

/**
 * Equal only for the exact same class with equal key, label and url. label may be null; url and key
 * must not be.
 */
public final class UrlRequestKey extends NamedKey {
   public final String label;
   public final String url;

   public UrlRequestKey(String id, String label, String url) {
      super(id);
      this.label = label;
      this.url = url;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null || UrlRequestKey.class != obj.getClass()) {
         return false;
      }
      UrlRequestKey other = (UrlRequestKey) obj;
      if (!this.key.equals(other.key) || !Objects.equals(this.label, other.label) || !this.url.equals(other.url)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Mixes key, label and url, the same fields that equals compares. A null label adds 0.
      int g = DrawableTints.addStringHash(527, 31, this.key);
      String str = this.label;
      return this.url.hashCode() + ((g + (str != null ? str.hashCode() : 0)) * 31);
   }

   @Override
   public final String toString() {
      // label is left out, so two unequal keys can print the same text.
      return this.key + ": url=" + this.url;
   }
}
