/*
 * Operation that reads three integer parameters, named from, to and count, and binds them to the
 * statement as an int range.
 */
package unnamed;

public final class RangeCopyOperation extends ParameterizedValue {
   public static final RangeCopyOperation DEFAULT = new RangeCopyOperation(3, 0, 2);

   public RangeCopyOperation(int parameters, int flags, int bytes) {
      super(parameters, flags, bytes);
   }

   @Override
   public final void process(ParameterContext context, StatementHolder statement, ParameterSource parameters, MultiRoleHolder roles) {
      statement.bindIntRange(context.getInt(0), context.getInt(1), context.getInt(2));
   }

   @Override
   public final String intParameterToString(int index) {
      // Indexes 0, 1 and 2 get fixed names, matching the three reads in process; any other index
      // falls back to the superclass naming.
      if (index == 0) {
         return "from";
      } else if (index == 1) {
         return "to";
      } else {
         return index == 2 ? "count" : super.intParameterToString(index);
      }
   }
}
