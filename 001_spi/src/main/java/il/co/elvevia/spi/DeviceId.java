/*
 * A single constant, ModularityDevice, coded 0; getByCode(0) returns it and every other code
 * returns null, since the map holds one entry.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum DeviceId
{
	ModularityDevice(0);
	
	public final int val;
	
	DeviceId(int val)
	{
		this.val = val;
	}
	
	static Map<Integer, DeviceId> map = new HashMap <Integer, DeviceId>();
	static {
        for (DeviceId legEnum : DeviceId.values()) {
            map.put(legEnum.val, legEnum);
        }
    }
	
    public static DeviceId getByCode(int code){
        return map.get(code);
    }
}
