package il.co.elvevia.spi;

/**
 * Return code plus refund total; amount is a long and the count an int, as in the charge totals.
 */
public class RetReportTotalRefunds extends Ret{

    // Total refund amount by KesefIn card
    public final long amount;

    // Number of successful refund transactions by KesefIn card
    public final int num;

    // CONSTRUCTOR
    RetReportTotalRefunds(int code,
                          long amount,
                          int num) {
        super(code);
        this.amount = amount;
        this.num = num;
    }
}
