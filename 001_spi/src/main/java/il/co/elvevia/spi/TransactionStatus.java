/*
 * Transaction status codes 0 to 5 in listed order, each bound to its constant; getByCode looks a
 * code up in a static map built at class load.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum TransactionStatus {


	Tran_NotCompleted(0),
	Tran_Phase1Now(1),
	Tran_AuthoriztionNumber(2),
	Tran_CVV(3),
	Tran_CardHolderId(4),
	Tran_Completed(5);


	public final int val;

	static Map<Integer, TransactionStatus> map = new HashMap<Integer, TransactionStatus>();
	static {
		for (TransactionStatus type : TransactionStatus.values()) {
			map.put(type.val, type);
		}
	}

	TransactionStatus(int val) {
		this.val = val;
	}

	/**
	 * Any code outside 0..5, such as 6, finds no entry and yields null.
	 */
	public static TransactionStatus getByCode(int code) {
		TransactionStatus val = map.get(code);
		return val;
	}

}
