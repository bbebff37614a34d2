/*
 * Returns a result code, kept by Ret, together with a TransactionStatus value.
 */
package il.co.elvevia.spi;

public class RetTransactionStatus extends Ret {

	/**
	 * Return Status
	 */
	public final TransactionStatus status;

	// CONSTRUCTOR
	RetTransactionStatus(int code, TransactionStatus status) {
		super(code);
		this.status = status;
	}

}
