/*
 * Property selectors coded 1 to 3; Device.GetProperty sends a constant's val to native code, and
 * getByCode maps a code back, returning null for unmatched values.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum DeviceProperty
{
	DeviceProperty_SN(1),
	DeviceProperty_NayaxSN(2),
	DeviceProperty_AppVersion(3);
	
	public final int val;
	
	DeviceProperty(int val)
	{
		this.val = val;
	}
	
	static Map<Integer, DeviceProperty> map = new HashMap <Integer, DeviceProperty>();
	static {
        for (DeviceProperty legEnum : DeviceProperty.values()) {
            map.put(legEnum.val, legEnum);
        }
    }
	
    public static DeviceProperty getByCode(int code){
        return map.get(code);
    }
}
