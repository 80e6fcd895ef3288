package unnamed

/** The input a three-argument step block takes after its scope. */
interface StepInput
