/*
 * Reasons numbered 1 to 8, each carrying an int code, with a static map built at class load so
 * getByCode can return the constant for a code.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum VirtualReason {

	SwipeData(1),
	Balance(2),
	CancelRegisteredTransaction(3),
	CancelPreAuthorization(4),
	GenerateStandingOrder(5),
	RetreiveTransaction(6),
	Settelment(7),
	RetreiveTransactionByVuid(8);

	public final int val;

	static Map<Integer, VirtualReason> map = new HashMap<Integer, VirtualReason>();
	static {
		for (VirtualReason type : VirtualReason.values()) {
			map.put(type.val, type);
		}
	}

	VirtualReason(int val) {
		this.val = val;
	}

	/**
	 * Looks the boxed code up in the map; for example, 8 gives RetreiveTransactionByVuid, while 0
	 * or 9 gives null.
	 */
	public static VirtualReason getByCode(int code) {
		VirtualReason val = map.get(code);
		return val;
	}

}
