package unnamed;

import java.util.Objects;

/**
 * Equal only for the exact same class with equal a, label and url. label may be null; url and a
 * must not be.
 */
public final class UrlRequestKey extends a14 {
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
      if (!this.a.equals(other.a) || !Objects.equals(this.label, other.label) || !this.url.equals(other.url)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Mixes a, label and url, the same fields that equals compares. A null label adds 0.
      int g = en1.g(527, 31, this.a);
      String str = this.label;
      return this.url.hashCode() + ((g + (str != null ? str.hashCode() : 0)) * 31);
   }

   @Override
   public final String toString() {
      // label is left out, so two unequal keys can print the same text.
      return this.a + ": url=" + this.url;
   }
}
