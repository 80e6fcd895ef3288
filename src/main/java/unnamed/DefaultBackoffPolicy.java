/*
 * A ParameterizedValue made from three ints whose process step ignores all its inputs and emits 0
 * to the parameter source; DEFAULT is built from 0, 0 and 3.
 */
package unnamed;

public final class DefaultBackoffPolicy extends ParameterizedValue {
    public static final DefaultBackoffPolicy DEFAULT = new DefaultBackoffPolicy(0, 0, 3);

    public DefaultBackoffPolicy(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // unnamed.ParameterizedValue
    public final void process(ParameterContext parameterContext, StatementHolder statementHolder, ParameterSource parameterSource, MultiRoleHolder multiRoleHolder) {
        parameterSource.emit(0);
    }
}
