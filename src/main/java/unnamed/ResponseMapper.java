package unnamed;

/** What turns the app's responses into its models; a RequestPipeline is built from one. */
public interface ResponseMapper {
}
