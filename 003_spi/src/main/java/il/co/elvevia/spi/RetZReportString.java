package il.co.elvevia.spi;

/**
 * Pairs a return code with a printer-ready report string; both are set once at construction.
 */
public class RetZReportString extends Ret {

    /**
     * Report string. The string is ready to be send to the printer.
     * The string includes a sequence of entries, which are defined in the Printing format
     */
    public final String  string;

    RetZReportString(int code, String string) {
        super(code);
        this.string = string;
    }
}
