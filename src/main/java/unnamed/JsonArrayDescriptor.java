/*
 * Describes a JSON array to kotlinx.serialization as a list whose elements are JsonElements. Index
 * lookups are delegated to an ArrayListClassDesc built from JsonElementSerializer's descriptor,
 * and a single shared INSTANCE is exposed.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.ArrayListClassDesc;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlin.collections.EmptyList;

/** Serial descriptor of [JsonArray]. */
public final class JsonArrayDescriptor implements SerialDescriptor {
  public static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();

  public static final String serialName = "kotlinx.serialization.json.JsonArray";

  public final ArrayListClassDesc delegate =
      new ArrayListClassDesc(JsonElementSerializer.INSTANCE.getDescriptor());

  @Override
  public final String getSerialName() {
    return serialName;
  }

  @Override
  public final SerialKind getKind() {
    return StructureKind.LIST.INSTANCE;
  }

  @Override
  public final int getElementsCount() {
    // A list descriptor has one element slot, the element type, which every index shares.
    return 1;
  }

  @Override
  public final String getElementName(int index) {
    // An element's name is its index as text, e.g. 3 gives "3".
    return String.valueOf(index);
  }

  @Override
  public final int getElementIndex(String name) {
    name.getClass();
    return delegate.getElementIndex(name);
  }

  @Override
  public final boolean isElementOptional(int index) {
    // The delegate is called for its handling of the index, but its answer is discarded; elements
    // are never optional.
    delegate.isElementOptional(index);
    return false;
  }

  @Override
  public final List getElementAnnotations(int index) {
    // As above, the delegate sees the index, yet no element annotations are ever reported.
    delegate.getElementAnnotations(index);
    return EmptyList.INSTANCE;
  }

  @Override
  public final SerialDescriptor getElementDescriptor(int index) {
    return delegate.getElementDescriptor(index);
  }

  @Override
  public final List getAnnotations() {
    return EmptyList.INSTANCE;
  }

  @Override
  public final boolean isNullable() {
    return false;
  }

  @Override
  public final boolean isInline() {
    return false;
  }
}
