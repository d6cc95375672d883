/*
 * Builds a table indexed by RingtoneType ordinal that holds case numbers starting at 1; any
 * ordinal not assigned below keeps 0.
 */
package app.ringtone;

// Maps RingtoneType ordinals to switch case numbers.
public abstract class StateSwitchMap {
   public static final int[] RINGTONE_TYPE_CASES;

   static {
      int[] mapping = new int[RingtoneType.values().length];

      try {
         mapping[0] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         mapping[2] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         // Ordinal 1 reads 3 and ordinal 2 reads 2, so the case order differs from the ordinal
         // order.
         mapping[1] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         mapping[3] = 4;
      } catch (NoSuchFieldError ignored) {
      }

      RINGTONE_TYPE_CASES = mapping;
   }
}
