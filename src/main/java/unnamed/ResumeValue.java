package unnamed;

/** A value handed to a waiting continuation when the work it waits on resumes. */
public interface ResumeValue {
}
