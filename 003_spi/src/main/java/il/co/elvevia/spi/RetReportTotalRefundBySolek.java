/*
 * Has the same shape as the per-solek totals: a result code kept by Ret, plus the solek name,
 * amount and count. The constructor has no access modifier, so only code in this package can build
 * it.
 */
package il.co.elvevia.spi;

public class RetReportTotalRefundBySolek extends Ret{

    // Solek name
    public final String name;

    // Transaction amount
    public final long amount;

    // Number of transactions
    public final int num;

    // CONSTRUCTOR
    RetReportTotalRefundBySolek(int code,
                          String name,
                          long amount,
                          int num) {
        super(code);
        this.name = name;
        this.amount = amount;
        this.num = num;
    }
}
