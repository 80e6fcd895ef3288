package unnamed;

/** Told the value a task hands back when it resumes its caller instead of succeeding. */
public interface CacheEventListener {
    void resume(ResumeValue resumeValue);
}
