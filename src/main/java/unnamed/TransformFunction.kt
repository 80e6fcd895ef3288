package unnamed

/** The transform a TransformingCollector is made for (ExceptionFlow passes its handler as one). */
interface TransformFunction
