/*
 * Service identifiers, each tied to a fixed int code, with a static HashMap built at class
 * initialization so getByCode can turn a code back into its constant.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum ServiceID {

	ASHRAIT(0),
	DEBIT(1),
	TRANSPORTATION(2),
	NayaxVendService(3),
	NayaxEngineService(4);

	public final int val;

	static Map<Integer, ServiceID> map = new HashMap<Integer, ServiceID>();
	static {
		for (ServiceID type : ServiceID.values()) {
			map.put(type.val, type);
		}
	}

	ServiceID(int val) {
		this.val = val;
	}

	/**
	 * Boxes the code and looks it up in the map, so any unlisted value, such as 5 or -1, returns
	 * null.
	 */
	public static ServiceID getByCode(int code) {
		ServiceID val = map.get(code);
		return val;
	}

}
