/*
 * Pairs each currency with an integer code and maps it back through getByCode. FOREIGN uses 0, and
 * any unlisted code yields null.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum Currency {
	FOREIGN(0), SHEKEL(376), DOLLAR(840);

	public final int val;

	private Currency(final int val) {
		this.val = val;
	}

	static Map<Integer, Currency> map = new HashMap<Integer, Currency>();

	static {
		for (Currency legEnum : Currency.values()) {
			map.put(legEnum.val, legEnum);
		}
	}

	public static Currency getByCode(final int val) {
		return map.get(val);
	}
}
