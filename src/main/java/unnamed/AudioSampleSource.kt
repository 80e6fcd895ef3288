package unnamed

/** Supplies the PCM samples a raw-audio renderer plays. */
interface AudioSampleSource
