package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

/**
 * A poll cycle moves through these values: 0 while pending, 1 while waiting for
 * DoTransactionPhase2, and 2 when finished, whether or not it succeeded.
 */
public enum TransactionStatus {

	/**
	 * once doTransaction.<br/>
	 * transaction is pending or transaction is in the process of requesting phase 1 (data exchange between client and terminal).<br>
	 *
	 */
	Tran_NotCompleted (0),

	/**
	 * the next poll  call is expected to return Tran_NotCompleted (usually after UI interaction).<br>
	 * The transaction is now in progress with the payment terminal for phase 1 of the transaction.<br>
	 * The terminal is ready to perform customer authentication of a transaction with an already provided authorization number.<br>
	 * After receipt of a status of Phase1Now, the Service is in waiting state for a Phase2 set.<br>
	 *
	 */
	Tran_Phase1Now (1),

	/**
	 * transaction was completed or terminated (either after a successful transaction or after an error during the transaction).<br>
	 *
	 */
	Tran_Completed (2);


	public final int val;
	static Map<Integer, TransactionStatus> map = new HashMap<Integer, TransactionStatus>();
	static {
		for (TransactionStatus legEnum : TransactionStatus.values()) {
			map.put(legEnum.val, legEnum);
		}
	}
	TransactionStatus(int i){val = i;}

	public static TransactionStatus getByCode(int code) {
		// Returns null for codes other than 0 to 2, so a poll loop should not treat null as still
		// pending.
		return map.get(code);
	}
};
