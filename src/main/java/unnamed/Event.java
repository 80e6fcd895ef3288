package unnamed;

/** An event an EventReceiver is told of; MultiRoleAdapter's receiver role reads nothing from it. */
public final class Event {
}
