/*
 * Holds one shared TaggedDelegate built from DefaultLocalValues.nullU when the class loads.
 */
package unnamed;

abstract public class Singletons {

    public static final TaggedDelegate sharedInstance = new TaggedDelegate(DefaultLocalValues.nullU);

}
