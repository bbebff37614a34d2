package il.co.elvevia.spi;

/**
 * Pairs a return code with a charge total; amount is a long and the count an int.
 */
public class RetReportTotal extends Ret {

    // Total charge amount by card KesefIn
    public final long amount;

    // Number of successful charge transactions by card KesefIn
    public final int num;

    // CONSTRUCTOR
    RetReportTotal(int code,
                   long amount,
                   int num) {
        super(code);
        this.amount = amount;
        this.num = num;
    }


}
