/*
 * Two activation modes with codes 1 and 2; getByCode reads a map filled from values() when the
 * enum initializes and returns null for any other code, such as 0.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum DcsActivationMode 
{
	DcsActivationMode_FullActivation(1),
	DcsActivationMode_TokenOnly(2);
	
	public final int val;
	
	DcsActivationMode(int val)
	{
		this.val = val;
	}
	
	static Map<Integer, DcsActivationMode> map = new HashMap <Integer, DcsActivationMode>();
	static {
        for (DcsActivationMode legEnum : DcsActivationMode.values()) {
            map.put(legEnum.val, legEnum);
        }
    }
	
    public static DcsActivationMode getByCode(int code){
        return map.get(code);
    }
}
