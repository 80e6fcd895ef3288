package unnamed;

/**
 * An animation's export to a video (CoroutineTask body 8): the frame range and the animation view
 * (table, a SampleTable: frames end to start of its target), the FrameEncoder they are drawn on,
 * and what runs once the file is finished (finish, a DispatchTask).
 */
public final class FrameExportJob {
    public final Object table;
    public final Object encoder;
    public final Object finish;

    public FrameExportJob(Object table, Object encoder, Object finish) {
        this.table = table;
        this.encoder = encoder;
        this.finish = finish;
    }
}
