/*
 * Animates an end icon tied to an EditText. t() decides whether the icon should show: the field
 * must be attached, the field or d must have focus, and the text must be non-empty. q() must run
 * before s(), because s() uses the show set l and the hide animator m that q() creates. The show
 * set plays two animators together, 0.8 to 1 over f ms and 0 to 1 over e ms. The hide animator
 * runs 1 to 0 over e ms. The durations come from theme attributes, defaulting to 100 and 150 ms.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.themekit.widgets.themes.R;

public final class b11 extends gn2 {
    public EditText i;
    public AnimatorSet l;
    public ValueAnimator m;
    public final q j = new q(this, 15);
    public final y01 k = new y01(this, 0);
    public final int e;
    public final int f;
    public final TimeInterpolator g;
    public final TimeInterpolator h;

    public b11(fn2 fn) {
        super(fn);
        e = wt7.G(R.attr.motionDurationShort3, fn.getContext(), 100);
        f = wt7.G(R.attr.motionDurationShort3, fn.getContext(), 150);
        g = wt7.H(fn.getContext(), R.attr.motionEasingLinearInterpolator, am.a);
        h = wt7.H(fn.getContext(), R.attr.motionEasingEmphasizedInterpolator, am.d);
    }

    @Override
    public final void a() {
        // a() acts only when b.q is null, while o() acts only when it is not null.
        if (b.q != null) {
            return;
        }
        s(t());
    }

    @Override
    public final int c() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final int d() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public final View.OnFocusChangeListener e() {
        return k;
    }

    @Override
    public final View.OnClickListener f() {
        return j;
    }

    @Override
    public final View.OnFocusChangeListener g() {
        return k;
    }

    @Override
    public final void l(EditText i) {
        this.i = i;
        // When a field is attached, the icon visibility is set straight from t(), with no
        // animation.
        a.setEndIconVisible(t());
    }

    @Override
    public final void o(boolean z) {
        if (b.q == null) {
            return;
        }
        s(z);
    }

    @Override
    public final void q() {
        // The two show animators use different interpolators and durations, but they share the
        // set's listener.
        ValueAnimator animator = ValueAnimator.ofFloat(0.8F, 1.0F);
        animator.setInterpolator(h);
        animator.setDuration(f);
        animator.addUpdateListener(new z01(this, 1));
        ValueAnimator animator2 = ValueAnimator.ofFloat(0.0F, 1.0F);
        TimeInterpolator g = this.g;
        animator2.setInterpolator(g);
        int e = this.e;
        animator2.setDuration(e);
        animator2.addUpdateListener(new z01(this, 0));
        (l = new AnimatorSet()).playTogether(animator, animator2);
        l.addListener(new a11(this, 0));
        ValueAnimator animator4 = ValueAnimator.ofFloat(1.0F, 0.0F);
        animator4.setInterpolator(g);
        animator4.setDuration(e);
        animator4.addUpdateListener(new z01(this, 0));
        m = animator4;
        animator4.addListener(new a11(this, 1));
    }

    @Override
    public final void r() {
        View i = this.i;
        if (i != null) {
            // Nothing is posted until l() has stored a field.
            i.post(new r6(this, 24));
        }
    }

    public final void s(boolean z) {
        int i;
        // When b.c() already equals the requested state, the started animation is ended at once
        // and jumps to its final value instead of animating.
        if (b.c() == z) {
            i = 1;
        } else {
            i = 0;
        }
        // Asking to show while the show set is running does nothing, so repeated calls don't
        // restart it. Hiding always cancels the show set first.
        if (z && !l.isRunning()) {
            m.cancel();
            l.start();
            if (i != 0) {
                l.end();
                return;
            }
        } else if (!z) {
            l.cancel();
            m.start();
            if (i != 0) {
                m.end();
            }
        }
    }

    public final boolean t() {
        View i = this.i;
        return i != null && (i.hasFocus() || d.hasFocus()) && this.i.getText().length() > 0;
    }
}
