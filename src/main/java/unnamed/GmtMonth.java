package unnamed;

/** A month of a GMTDate (ktor's io.ktor.util.date.Month), with its short name. */
public enum GmtMonth {
    JANUARY("Jan"), FEBRUARY("Feb"), MARCH("Mar"), APRIL("Apr"), MAY("May"), JUNE("Jun"),
    JULY("Jul"), AUGUST("Aug"), SEPTEMBER("Sep"), OCTOBER("Oct"), NOVEMBER("Nov"), DECEMBER("Dec");

    public final String value;

    GmtMonth(String value) {
        this.value = value;
    }
}
