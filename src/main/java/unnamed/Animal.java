/*
 * A fixed set of five animal constants with no extra state or behaviour.
 */
package unnamed;

public enum Animal {
    DOG,
    CAT,
    FOX,
    PANDA,
    DINOSAUR;

    Animal() {}
}
