package unnamed;

// Instantiates the previewing video graph factory by reflection and delegates to it.
public final class GraphFactoryLoader {

  public final VideoGraphConfig config;

  public GraphFactoryLoader(VideoGraphConfig config) {
    this.config = config;
  }

  /**
   * The factory class is loaded by name at runtime. Any failure surfaces as
   * FrameProcessingException.
   */
  public final void createGraph() {
    try {
      Object factory = Class.forName("io.bidmachine.media3.effect.PreviewingSingleInputVideoGraph$Factory")
          .getConstructor(VideoGraphConfig.class).newInstance(config);
      factory.getClass().getMethod("createGraph").invoke(factory);
    } catch (Exception e) {
      // The reflective call wraps what createGraph throws; its cause is judged below.
      Throwable cause = e instanceof java.lang.reflect.InvocationTargetException && e.getCause() != null ? e.getCause() : e;
      FrameProcessingException exception;
      // An existing FrameProcessingException is rethrown as it is. Anything else is wrapped.
      if (cause instanceof FrameProcessingException) {
        exception = (FrameProcessingException) cause;
      } else {
        exception = new FrameProcessingException(cause);
      }
      // Thrown unchecked. The return type only lets this read as a throw statement.
      throw sneakyThrow(exception);
    }
  }

  // Rethrows the exception without declaring it.
  @SuppressWarnings({"unchecked"})
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
