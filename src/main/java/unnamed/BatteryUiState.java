/*
 * Immutable value holding one battery reading for display, with value-based equality, hashing and
 * a readable string form. All seven fields are compared, hashed and printed in the same order.
 */
package unnamed;

public final class BatteryUiState {
   public final int percent;
   public final int remainingMah;
   public final float voltage;
   public final float temperature;
   public final String technology;
   public final int designMah;
   public final long estimatedUsableTimeMs;

   public BatteryUiState(int percent, int remainingMah, float voltage, float temperature, String technology, int designMah, long estimatedUsableTimeMs) {
      this.percent = percent;
      this.remainingMah = remainingMah;
      this.voltage = voltage;
      this.temperature = temperature;
      this.technology = technology;
      this.designMah = designMah;
      this.estimatedUsableTimeMs = estimatedUsableTimeMs;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof BatteryUiState) {
            BatteryUiState state = (BatteryUiState) other;
            // Floats compare through Float.compare, so two NaN readings count as equal while 0.0
            // and -0.0 differ. A null technology makes this throw NullPointerException.
            if (this.percent == state.percent && this.remainingMah == state.remainingMah && Float.compare(this.voltage, state.voltage) == 0 && Float.compare(this.temperature, state.temperature) == 0 && this.technology.equals(state.technology) && this.designMah == state.designMah && this.estimatedUsableTimeMs == state.estimatedUsableTimeMs) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields into one hash in declaration order, starting from percent times 31 and
      // ending by adding the hash of estimatedUsableTimeMs. It covers exactly the fields that
      // equals compares.
      int result = Integer.hashCode(this.percent) * 31;
      int withRemaining = HashUtils.hashInt(this.remainingMah, result, 31);
      int withVoltage = HashUtils.hashFloat(this.voltage, withRemaining, 31);
      int withTechnology = DrawableTints.addStringHash(HashUtils.hashFloat(this.temperature, withVoltage, 31), 31, this.technology);
      int withDesign = HashUtils.hashInt(this.designMah, withTechnology, 31);
      return Long.hashCode(this.estimatedUsableTimeMs) + withDesign;
   }

   @Override
   public final String toString() {
      // For percent 80 the text starts "BatteryUiState(percent=80, remainingMah=" and ends with
      // the estimatedUsableTimeMs value, followed by the closing parenthesis that the helper
      // appends.
      StringBuilder builder = new StringBuilder("BatteryUiState(percent=");
      builder.append(this.percent);
      builder.append(", remainingMah=");
      builder.append(this.remainingMah);
      builder.append(", voltage=");
      builder.append(this.voltage);
      builder.append(", temperature=");
      builder.append(this.temperature);
      builder.append(", technology=");
      builder.append(this.technology);
      builder.append(", designMah=");
      builder.append(this.designMah);
      builder.append(", estimatedUsableTimeMs=");
      return StringBuilders.appendAndClose(builder, this.estimatedUsableTimeMs, ')');
   }
}
