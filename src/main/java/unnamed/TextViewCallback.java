/*
 * Function1 that sends its argument, together with the TextView and the three stored values, to a
 * method of yads.sz4 chosen by mode, and returns that method's result. Mode 0 calls b, mode 1
 * calls a, and any other mode calls c.
 */
package unnamed;

import android.widget.TextView;
import kotlin.jvm.functions.Function1;

public final class TextViewCallback implements Function1 {
    public final int mode;
    public final TextView view;
    public final yads.py1 firstArg;
    public final yads.py1 secondArg;
    public final yads.ty1 thirdArg;

    public TextViewCallback(TextView textView, yads.py1 py1Var, yads.py1 py1Var2, yads.ty1 ty1Var, int i) {
        this.mode = i;
        this.view = textView;
        this.firstArg = py1Var;
        this.secondArg = py1Var2;
        this.thirdArg = ty1Var;
    }

    @Override
    public final Object invoke(Object obj) {
        Object a;
        switch (this.mode) {
            case 0:
                a = yads.sz4.b(this.view, this.firstArg, this.secondArg, this.thirdArg, obj);
                break;
            case 1:
                a = yads.sz4.a(this.view, this.firstArg, this.secondArg, this.thirdArg, obj);
                break;
            default:
                a = yads.sz4.c(this.view, this.firstArg, this.secondArg, this.thirdArg, obj);
                break;
        }
        return a;
    }
}
