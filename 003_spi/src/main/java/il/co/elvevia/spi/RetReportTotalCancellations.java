package il.co.elvevia.spi;

/**
 * Same shape as RetReportTotalRefunds; only the class type marks these as cancellation totals.
 */
public class RetReportTotalCancellations extends Ret {

	// Total cancellations by card KesefIn
	public final long amount;

	// Number of successful cancellations by KesefIn card
	public final int num;

	// CONSTRUCTOR
	RetReportTotalCancellations(int code,
								long amount,
								int num) {
		super(code);
		this.amount = amount;
		this.num = num;
	}

}
