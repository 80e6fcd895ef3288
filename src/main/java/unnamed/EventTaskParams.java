/*
 * Value object pairing an event task type code with a target string, an optional value and a list
 * of state groups. Equality, hashing and the text form are all derived from these four fields.
 */
package unnamed;

import java.util.List;

public final class EventTaskParams {
   public final int eventTaskType;
   public final String target;
   public final Object value;
   public final List stateGroups;

   public EventTaskParams(int eventTaskType, String target, List stateGroups, String value) {
      // A type code of 0 is rejected: throw null raises a NullPointerException before any field is
      // set.
      if (eventTaskType == 0) {
         throw null;
      } else {
         this.eventTaskType = eventTaskType;
         this.target = target;
         this.value = value;
         this.stateGroups = stateGroups;
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof EventTaskParams)) {
         return false;
      }
      EventTaskParams evt = (EventTaskParams) obj;
      if (this.eventTaskType == evt.eventTaskType && this.target.equals(evt.target)) {
         Object obj2 = this.value;
         // target and stateGroups are expected to be non-null here. value may be null on either
         // side, and a null value matches only another null.
         if ((obj2 != null ? obj2.equals(evt.value) : evt.value == null) && this.stateGroups.equals(evt.stateGroups)) {
            return true;
         }
         return false;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // The hash covers the same four fields as equals. The type goes through AnchorType.hashValue
      // first, and a null value adds 0.
      int g = DrawableTints.addStringHash(AnchorType.hashValue(this.eventTaskType) * 31, 31, this.target);
      Object value = this.value;
      int i = (g + (value == null ? 0 : value.hashCode())) * 31;
      return this.stateGroups.hashCode() + i;
   }

   @Override
   public final String toString() {
      // The type code is printed through EventTaskType.name, not as its number. The list and the
      // closing ')' are handed to StringBuilders.appendAndClose.
      return StringBuilders.appendAndClose(new StringBuilder("EventTaskParams(eventTaskType=").append(EventTaskType.name(this.eventTaskType))
            .append(", target=").append(this.target).append(", value=").append(this.value)
            .append(", stateGroups="), this.stateGroups, ')');
   }
}
