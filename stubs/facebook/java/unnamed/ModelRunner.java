// A stand-in for the Facebook SDK's on-device model manager (not the real library): no model is ever
// downloaded here, so every prediction is unavailable (null), as the real one answers without a model.
package unnamed;

public final class ModelRunner {
    public static final ModelRunner INSTANCE = new ModelRunner();

    private ModelRunner() {
    }

    public static String[] predict(ModelTask task, float[][] denses, String[] texts) {
        return null;
    }
}
