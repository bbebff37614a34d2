/*
 * Service property keys numbered 1 to 8, each with an int code; getByCode resolves a code through
 * a static map filled once when the enum loads.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum ServiceProperty {

	ServiceProperty_TransmitTime(1),
	ServiceProperty_SystemTrace(2),
	ServiceProperty_DeviceSerial(3),
	ServiceProperty_CountryCode(4),
	ServiceProperty_Currency(5),
	ServiceProperty_DecimalPlace(6),
	ServiceProperty_AcquirerTermianlId(7),
	ServiceProperty_RavSapak(8);


	public final int val;

	static Map<Integer, ServiceProperty> map = new HashMap<Integer, ServiceProperty>();
	static {
		for (ServiceProperty type : ServiceProperty.values()) {
			map.put(type.val, type);
		}
	}

	ServiceProperty(int val) {
		this.val = val;
	}

	/**
	 * Returns null for codes outside 1..8, for example getByCode(0).
	 */
	public static ServiceProperty getByCode(int code) {
		ServiceProperty val = map.get(code);
		return val;
	}

}
