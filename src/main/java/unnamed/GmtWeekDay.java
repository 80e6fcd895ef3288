package unnamed;

/** A day of the week of a GMTDate (ktor's io.ktor.util.date.WeekDay), with its short name. */
public enum GmtWeekDay {
    MONDAY("Mon"), TUESDAY("Tue"), WEDNESDAY("Wed"), THURSDAY("Thu"), FRIDAY("Fri"), SATURDAY("Sat"), SUNDAY("Sun");

    public final String value;

    GmtWeekDay(String value) {
        this.value = value;
    }
}
