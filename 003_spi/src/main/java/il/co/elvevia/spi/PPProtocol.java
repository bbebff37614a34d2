/*
 * Protocol codes are MP3 0, MPOS 1 and XPI 2. getByCode maps an integer back and returns null for
 * any other code.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum PPProtocol{
	MP3(0), MPOS(1), XPI(2);

	public final int val;

	private PPProtocol(final int val) {
		this.val = val;
	}

	static Map<Integer, PPProtocol> map = new HashMap<Integer, PPProtocol>();

	static {
		for (PPProtocol legEnum : PPProtocol.values()) {
			map.put(legEnum.val, legEnum);
		}
	}

	public static PPProtocol getByCode(final int val) {
		return map.get(val);
	}
}
