/*
 * Function from Object to Object that also redeclares equals from Object.
 */
package unnamed;

public interface Transformer {
    Object apply(Object input);

    @Override
    boolean equals(Object other);
}
