/*
 * Pairs a result code, kept by the Ret base class, with a print-format report string.
 */
package il.co.elvevia.spi;

public class RetReportPrintableString extends Ret{

    // Print format printable string
    public final String printableString;

    // CONSTRUCTOR
    RetReportPrintableString(int code, String printableString) {
        super(code);
        this.printableString = printableString;
    }
}
