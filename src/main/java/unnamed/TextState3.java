package unnamed;

/** The state DispatchHolder's default kind fills in: the weight, taken from the ad's placement. */
public class TextState3 implements LayoutTarget3 {
    public String weight;
}
