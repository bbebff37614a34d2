/*
 * Activation states coded 0 to 2, where 0 is DcsStatus_NotActivated; getByCode returns the
 * matching constant, or null for codes outside that range.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum DcsStatus
{
	DcsStatus_NotActivated(0),
	DcsStatus_Activated(1),
	DcsStatus_TokenOnly(2);
	
	public final int val;
	
	DcsStatus(int val)
	{
		this.val = val;
	}
	
	static Map<Integer, DcsStatus> map = new HashMap <Integer, DcsStatus>();
	static {
        for (DcsStatus legEnum : DcsStatus.values()) {
            map.put(legEnum.val, legEnum);
        }
    }
	
    public static DcsStatus getByCode(int code){
        return map.get(code);
    }
}
