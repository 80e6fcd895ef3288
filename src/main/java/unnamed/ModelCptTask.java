/*
 * Wraps a ModelCpt and an action code in a Runnable, so one of two static ModelCpt calls can run
 * later.
 */
package unnamed;

import com.mbridge.msdk.config.component.model.ModelCpt;

public final class ModelCptTask implements Runnable {
    public final int action;
    public final ModelCpt cpt;

    public ModelCptTask(ModelCpt cpt, int action) {
        this.action = action;
        this.cpt = cpt;
    }

    @Override
    public final void run() {
        // Action 0 runs f. Every other value, negatives included, takes the default branch and
        // runs g.
        switch (this.action) {
            default:
                ModelCpt.g(cpt);
                break;
            case 0:
                ModelCpt.f(cpt);
                break;
        }
    }
}
